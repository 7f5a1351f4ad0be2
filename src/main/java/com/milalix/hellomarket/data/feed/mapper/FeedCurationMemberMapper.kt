/*
 * Converts a curation-member feed edge from the query result into its domain entity, walking from
 * the edge to its members and then to each member's items. Every step accepts a null receiver and
 * still builds an object, so missing data ends up as null fields or empty lists rather than
 * missing entities. The edge's type string is read once and copied into every member entity.
 */
package com.milalix.hellomarket.data.feed.mapper

import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.fragment.FeedCurationMember
import com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember
import com.milalix.hellomarket.data.fragment.MemberItem
import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationMemberEntity

fun FeedQuery.Edge?.toFeedCurationMemberEntity(): FeedCurationMemberEntity {
    val type = this?.node?.feedCurationMember?.type?.rawValue
    val title = this?.node?.feedCurationMember?.title.toTitleEntity()
    // The raw type value is passed down so that each member carries the feed type; for an edge
    // with three members, all three get the same feedType.
    val memberList = this?.node?.feedCurationMember?.members.toMemberEntityList(type)

    return FeedCurationMemberEntity(
        type, title, memberList
    )
}

fun FeedCurationMember.Title?.toTitleEntity(): FeedCurationMemberEntity.TitleEntity {
    return FeedCurationMemberEntity.TitleEntity(
        text = this?.text
    )
}

/**
 * A null list gives an empty list. A null element is not dropped: it becomes a MemberEntity with
 * null fields, so the output size always equals the input size.
 */
fun List<FeedCurationMember.Member?>?.toMemberEntityList(feedType: String?): List<FeedCurationMemberEntity.MemberEntity> {
    val memberList = mutableListOf<FeedCurationMemberEntity.MemberEntity>()
    this?.forEach {
        memberList.add(it?.memberForFeedCurationMember.toMemberEntity(feedType))
    }
    return memberList
}

/**
 * With a null receiver, count still becomes a CountEntity whose item is null, and items becomes an
 * empty list rather than null.
 */
fun MemberForFeedCurationMember?.toMemberEntity(feedType: String?): FeedCurationMemberEntity.MemberEntity {
    return FeedCurationMemberEntity.MemberEntity(
        feedType = feedType, memberIdx = this?.memberIdx,
        nick = this?.nick, imageUrl = this?.imageUrl,
        count = this?.count.toCountEntity(),
        isFollowing = this?.isFollowing,
        items = this?.items.toMemberItemEntityList(),
    )
}

fun MemberForFeedCurationMember.Count?.toCountEntity(): FeedCurationMemberEntity.CountEntity {
    return FeedCurationMemberEntity.CountEntity(item = this?.item)
}

/**
 * A null list yields an empty list, and each element's fragment is still passed to a mapper that
 * accepts null.
 */
fun List<MemberForFeedCurationMember.Item>?.toMemberItemEntityList(): List<FeedCurationMemberEntity.MemberItemEntity> {
    val memberItemList = mutableListOf<FeedCurationMemberEntity.MemberItemEntity>()
    this?.forEach {
        memberItemList.add(it.memberItem.toMemberItemEntity())
    }
    return memberItemList
}

fun MemberItem?.toMemberItemEntity(): FeedCurationMemberEntity.MemberItemEntity {
    return FeedCurationMemberEntity.MemberItemEntity(
        itemIdx = this?.itemIdx, imageUrl = this?.imageUrl
    )
}
