/*
 * Carries a member's domain, nick and phone number as nullable strings.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class IdentityResponse(
    val domain: String?,
    val nick: String?,
    val phoneNumber: String?,
)
