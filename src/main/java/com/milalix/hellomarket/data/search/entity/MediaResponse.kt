/*
 * Holds nullable image and video URLs for the media of an ItemResponse.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class MediaResponse(
    val imageUrl: String?,
    val videoUrl: String?
)
