package com.milalix.hellomarket.data.member.entity.following

import androidx.annotation.Keep

/**
 * Domain, member index and nickname of a following entry, all nullable.
 */
@Keep
data class IdentityResponse(
    val domain: String?,
    val memberIdx: Int?,
    val nick: String?
)
