/*
 * Holds an item's nullable image and video URLs, either of which may be absent.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class MediaEntity(
    val imageUrl: String?,
    val videoUrl: String?
)
