/*
 * Holds a nullable member index, domain and nick, and @Keep stops shrinkers from removing or
 * renaming them.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class IdentityResponse(
    val memberIdx: Int?,
    val domain: String?,
    val nick: String?
)
