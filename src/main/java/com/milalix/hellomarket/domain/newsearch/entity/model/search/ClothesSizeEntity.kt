/*
 * Pairs a clothing size name with its index, and either may be null.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class ClothesSizeEntity (
    val name: String?,
    val sizeIdx: Int?
    )
