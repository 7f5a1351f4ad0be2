/*
 * Groups a member's nested response objects with plain String and Int fields; every property,
 * including the provider list, can be null.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class DataResponse(
    val memberIdx: Int?,
    val authority: AuthorityResponse?,
    val following: FollowingResponse?,
    val count: CountResponse?,
    val creationTime: String?,
    val identity: IdentityResponse?,
    val linkUrl: String?,
    val profile: ProfileResponse?,
    val providers: List<ProviderResponse>?,
    val reputation: ReputationResponse?,
    val share: ShareResponse?,
    val type: String?
)
