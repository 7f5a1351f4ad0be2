/*
 * Holds a nullable image URL and a nullable integer level for a member profile.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class ProfileResponse(
    val imageUrl: String?,
    val level: Int?,
)
