/*
 * Holds an image URL and a numeric level; either can be null.
 */
package com.milalix.hellomarket.domain.review.entity

data class ProfileEntity(
    val imageUrl: String?,
    val level: Int?
)
