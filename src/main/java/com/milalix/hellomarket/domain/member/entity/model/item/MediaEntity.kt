/*
 * Holds nullable image and video URLs; only imageUrl is readable from outside.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class MediaEntity(
    val imageUrl: String?,
    private val videoUrl: String?
)
