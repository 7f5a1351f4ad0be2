/*
 * Carries a nullable image URL beside a nullable video URL.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class VideoResponse(
    val imageUrl: String?,
    val videoUrl: String?
)
