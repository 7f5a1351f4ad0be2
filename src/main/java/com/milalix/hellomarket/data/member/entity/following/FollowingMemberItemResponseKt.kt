/*
 * Maps a list of following-member responses to domain entities, one entity per element in the same
 * order. Each nested part is rebuilt as its counterpart from the following domain package.
 */
package com.milalix.hellomarket.data.member.entity.following

import com.milalix.hellomarket.domain.member.entity.model.following.AuthorityEntity
import com.milalix.hellomarket.domain.member.entity.model.following.CountEntity
import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity
import com.milalix.hellomarket.domain.member.entity.model.following.IdentityEntity
import com.milalix.hellomarket.domain.member.entity.model.following.ProfileEntity

/**
 * Nested wrappers are built unconditionally, so a missing identity yields an IdentityEntity with
 * all three fields null rather than a null identity.
 */
fun List<FollowingMemberItemResponse>.toEntity(): List<FollowingMemberItemEntity> {
    return map {
        // An empty input list gives an empty result.
        FollowingMemberItemEntity(
            authority = AuthorityEntity(
                isFollowing = it.authority?.isFollowing
            ),
            count = CountEntity(
                follower = it.count?.follower,
                item = it.count?.item
            ),
            identity = IdentityEntity(
                domain = it.identity?.domain,
                memberIdx = it.identity?.memberIdx,
                nick = it.identity?.nick
            ),
            linkUrl = it.linkUrl,
            profile = ProfileEntity(
                imageUrl = it.profile?.imageUrl
            ),
            type = it.type
        )
    }.toList()
}
