/*
 * Holds an item's image URL as a nullable string.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class MediaEntity(
    val imageUrl: String?
)
