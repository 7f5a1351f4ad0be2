/*
 * Holds an item's optional image and video URLs as plain values.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class MediaEntity (
    val imageUrl: String?,
    val videoUrl: String?
)
