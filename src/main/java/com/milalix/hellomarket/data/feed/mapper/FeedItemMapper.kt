/*
 * Maps a plain item feed edge to a FeedItemEntity. It holds one ItemEntity with nested count,
 * brand, size, seller member and escrow parts. The two outer mappers take nullable receivers. The
 * nested ones take non-null receivers and are only reached through safe calls.
 */
package com.milalix.hellomarket.data.feed.mapper

import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.fragment.ItemForFeedItem
import com.milalix.hellomarket.domain.feed.entity.model.FeedItemEntity

fun FeedQuery.Edge?.toFeedItemEntity(): FeedItemEntity {
    val feedType = this?.node?.feedItem?.type?.rawValue
    // An ItemEntity is always built, even when the edge or its item fragment is missing; in that
    // case every field is null.
    val item = this?.node?.feedItem?.item?.itemForFeedItem.toItemEntity()
    return FeedItemEntity(type = feedType, item = item)
}

fun ItemForFeedItem?.toItemEntity(): FeedItemEntity.ItemEntity {
    return FeedItemEntity.ItemEntity(
        itemIdx = this?.itemIdx,
        title = this?.title,
        price = this?.price,
        timestamp = this?.timestamp,
        imageUrl = this?.imageUrl,
        count = this?.count?.toCountEntity(),
        brand = this?.brand?.toBrandEntity(),
        size = this?.size?.toSizeEntity(),
        member = this?.member?.toMemberEntity(),
        isWish = this?.isWish,
        escrow = this?.escrow?.toEscrowEntity()
    )
}

fun ItemForFeedItem.Count.toCountEntity(): FeedItemEntity.CountEntity {
    return FeedItemEntity.CountEntity(wish = this.wish)
}

fun ItemForFeedItem.Brand.toBrandEntity(): FeedItemEntity.BrandEntity {
    return FeedItemEntity.BrandEntity(
        brandIdx = this.brandIdx, korean = this.korean, english = this.english,
    )
}

fun ItemForFeedItem.Size.toSizeEntity(): FeedItemEntity.SizeEntity {
    return FeedItemEntity.SizeEntity(
        sizeIdx = this.sizeIdx,
        code = this.code,
        name = this.name
    )
}

fun ItemForFeedItem.Member.toMemberEntity(): FeedItemEntity.MemberEntity {
    return FeedItemEntity.MemberEntity(
        memberIdx = this.memberIdx,
        nick = this.nick,
        link = this.link,
        imageUrl = this.imageUrl,
        isFollowing = this.isFollowing
    )
}

fun ItemForFeedItem.Escrow.toEscrowEntity(): FeedItemEntity.EscrowEntity {
    return FeedItemEntity.EscrowEntity(hasCharge = this.hasCharge)
}
