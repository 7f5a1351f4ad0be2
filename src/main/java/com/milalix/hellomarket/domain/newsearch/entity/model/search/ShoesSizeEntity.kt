/*
 * Pairs a shoe size name with its index, and either may be null.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class ShoesSizeEntity (
    val name: String?,
    val sizeIdx: Int?
    )
