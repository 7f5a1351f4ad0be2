package com.milalix.hellomarket.data.member.entity.following

import androidx.annotation.Keep

/**
 * One member entry in a following list, with every part nullable, turned into domain entities by
 * the list toEntity mapper.
 */
@Keep
data class FollowingMemberItemResponse(
    val authority: AuthorityResponse?,
    val count: CountResponse?,
    val identity: IdentityResponse?,
    val linkUrl: String?,
    val profile: ProfileResponse?,
    val type: String?,
)
