/*
 * Holds the nullable image and video URLs for one item.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class MediaResponse(
    val imageUrl: String?,
    val videoUrl: String?
)
