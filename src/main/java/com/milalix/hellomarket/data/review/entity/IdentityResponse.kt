/*
 * Holds the nullable domain and nick strings that make up a member's identity.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class IdentityResponse(
    val domain: String?,
    val nick: String?,
)
