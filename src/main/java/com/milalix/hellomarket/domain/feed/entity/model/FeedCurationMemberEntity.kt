/*
 * Holds a feed entry listing members under a title, each with nick, image, item count, following
 * flag and their items. As a BaseFeedEntity it can share FeedEntity's feeds list; every field may
 * be null.
 */
package com.milalix.hellomarket.domain.feed.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseFeedEntity

data class FeedCurationMemberEntity(
    val feedType: String?,
    val title: TitleEntity?,
    val members: List<MemberEntity>?
) : BaseFeedEntity() {

    data class TitleEntity(
        val text: String?
    )

    data class MemberEntity(
        val feedType: String?,
        val memberIdx: Int?,
        val nick: String?,
        val imageUrl: String?,
        val count: CountEntity?,
        val isFollowing: Boolean?,
        val items: List<MemberItemEntity>?
    )

    data class CountEntity(
        val item: Int?
    )

    data class MemberItemEntity(
        val itemIdx: Long?,
        val imageUrl: String?
    )
}
