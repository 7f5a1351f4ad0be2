/*
 * Groups a member's count, identity, profile and reputation parts with flat fields; every property
 * is nullable, so any of them may be absent.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class MemberResponse(
    val count: CountMemberResponse?,
    val identity: IdentityResponse?,
    val isBiz: Boolean?,
    val linkUrl: String?,
    val profile: ProfileResponse?,
    val reputation: ReputationResponse?,
    val type: String?
)
