/*
 * One brand entry with index, count, and English and Korean names, each nullable with defaults.
 */
package com.milalix.hellomarket.domain.registration.entity

data class RecommendBrandItemEntity(
    val brandIdx: Int? = 0,
    val count: Int? = 0,
    val english: String? = "",
    val korean: String? = "",
)
