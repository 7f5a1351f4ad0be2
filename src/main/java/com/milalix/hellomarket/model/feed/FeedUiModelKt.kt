/*
 * Converts a feed page entity into the screen model, which holds the page cursor info and one Feed
 * wrapper per entity whose concrete subtype is recognized. Each branch calls that entity's own
 * toUiModel mapper and wraps the result in the matching Feed subtype, so a new entity kind needs a
 * new branch here. Null fields become empty or false defaults.
 */
package com.milalix.hellomarket.model.feed

import com.milalix.hellomarket.domain.base.entity.BaseFeedEntity
import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationDiscountItemEntity
import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationItemEntity
import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationMemberEntity
import com.milalix.hellomarket.domain.feed.entity.model.FeedEntity
import com.milalix.hellomarket.domain.feed.entity.model.FeedItemEntity
import com.milalix.hellomarket.domain.feed.entity.model.FeedShortcutEntity
import com.milalix.hellomarket.domain.feed.entity.model.PageInfoEntity
import com.milalix.hellomarket.utils.extension.orFalse

fun FeedEntity.toUiModel(): FeedUiModel =
    FeedUiModel(
        pageInfo = pageInfo.toPageInfoUiModel(),
        feeds = feeds.toFeedUiModelList()
    )

/**
 * Also accepts a null receiver, in which case endCursor becomes an empty string.
 */
fun PageInfoEntity?.toPageInfoUiModel(): PageInfoUiModel =
    PageInfoUiModel(
        endCursor = this?.endCursor.orEmpty(),
        hasNextPage = this?.hasNextPage.orFalse()
    )

/**
 * An entity of an unlisted subtype is skipped, and the other feeds are kept.
 * A null list gives an empty list.
 */
fun List<BaseFeedEntity>?.toFeedUiModelList(): List<Feed> =
    this?.mapNotNull { feedItem ->
        when (feedItem) {
            is FeedItemEntity -> {
                // The first matching is-check wins, so if an entity matched more than one type,
                // branch order would decide its Feed kind.
                Feed.FeedItem(uiModel = feedItem.toUiModel())
            }

            is FeedCurationItemEntity -> {
                Feed.FeedCurationItem(uiModel = feedItem.toUiModel())
            }

            is FeedCurationMemberEntity -> {
                Feed.FeedCurationMember(uiModel = feedItem.toUiModel())
            }

            is FeedCurationDiscountItemEntity -> {
                Feed.FeedCurationDiscountItem(uiModel = feedItem.toUiModel())
            }

            is FeedShortcutEntity -> {
                Feed.FeedShortcut(uiModel = feedItem.toUiModel())
            }

            else -> null
        }
    }.orEmpty()
