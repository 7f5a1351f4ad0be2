/*
 * Holds one image record's creation time and URL, both nullable.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ImageResponse(
    val createdTime: String?,
    val imageUrl: String?,
)
