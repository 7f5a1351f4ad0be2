/*
 * Holds one brand's index, Korean and English names and count; each may be null.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.brand

data class NewSearchItemBrandEntity(
    private val brandIdx: Int?,

    private val korean: String?,

    private val english: String?,

    private val count: Int?
)
