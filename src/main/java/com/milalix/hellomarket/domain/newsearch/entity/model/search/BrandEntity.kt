/*
 * Holds a brand index with its English and Korean names, each nullable.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class BrandEntity (
    val brandIdx: Int?,
    val english: String?,
    val korean: String?
    )
