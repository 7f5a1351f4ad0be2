package com.milalix.hellomarket.data.member.entity.following

import androidx.annotation.Keep

/**
 * Profile image URL of a following entry, which is nullable.
 */
@Keep
data class ProfileResponse(
    val imageUrl: String?
)
