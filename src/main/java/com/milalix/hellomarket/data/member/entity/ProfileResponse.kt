/*
 * Holds a member's profile image URL, which is null when missing.
 */
package com.milalix.hellomarket.data.member.entity

import androidx.annotation.Keep

@Keep
data class ProfileResponse(
    val imageUrl: String?
)
