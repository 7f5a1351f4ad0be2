/*
 * Holds an image URL and a video URL, either of which may be null.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class MediaResponse(
    val imageUrl: String?,
    val videoUrl: String?
)
