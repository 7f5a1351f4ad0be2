/*
 * Identifies a member by index, domain and nickname, each possibly null.
 */
package com.milalix.hellomarket.data.member.entity

import androidx.annotation.Keep

@Keep
data class IdentityResponse(
    val memberIdx: String?,
    val domain: String?,
    val nick: String?
)
