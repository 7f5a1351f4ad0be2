/*
 * Turns the paged feed result into a FeedEntity made of page info and a list of feed entities.
 * Each edge is routed by its __typename to the mapper for that feed kind.
 */
package com.milalix.hellomarket.data.feed.mapper

import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.feed.FeedType
import com.milalix.hellomarket.domain.base.entity.BaseFeedEntity
import com.milalix.hellomarket.domain.feed.entity.model.FeedEntity
import com.milalix.hellomarket.domain.feed.entity.model.PageInfoEntity

fun FeedQuery.Feeds?.toFeedEntity(): FeedEntity {
    return FeedEntity(
        pageInfo = this?.pageInfo.toPageInfoEntity(),
        feeds = this?.edges.toFeedEntityList()
    )
}

/**
 * A null page info still yields an entity, with a null cursor and a null hasNextPage.
 */
fun FeedQuery.PageInfo?.toPageInfoEntity(): PageInfoEntity {
    return PageInfoEntity(
        endCursor = this?.endCursor, hasNextPage = this?.hasNextPage
    )
}

/**
 * Returns null, not an empty list, when edges is null. Otherwise it produces one entity per edge
 * in the same order.
 */
fun List<FeedQuery.Edge?>?.toFeedEntityList(): List<BaseFeedEntity>? {
    return this?.map {
        // Unknown feed types fall back to a plain BaseFeedEntity
        when (it?.node?.__typename) {
            FeedType.FEED_ITEM.type -> it.toFeedItemEntity()
            FeedType.FEED_CURATION_ITEM.type -> it.toFeedCurationItemEntity()
            FeedType.FEED_CURATION_MEMBER.type -> it.toFeedCurationMemberEntity()
            FeedType.FEED_CURATION_DISCOUNT_ITEM.type -> it.toFeedCurationDiscountItemEntity()
            FeedType.FEED_SHORTCUT.type -> it.toFeedShortcutEntity()
            else -> BaseFeedEntity()
        }
    }
}
