/*
 * Read-only record of a search query, its price, type and size criteria, sort and paging values
 * plus totalCount; every field is nullable with no default, so each must be passed.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model

data class SearchResultEntity(
    val query: String?,
    val categoryId: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val usedType: String?,
    val hasDeliveryFee: String?,
    val startTime: Long?,
    val brandIdx: String?,
    val clothesSizeIdx: String?,
    val shoesSizeIdx: String?,
    val mySize: Boolean?,
    val sort: String?,
    val page: Int?,
    val limit: Int?,
    val totalCount: Int?,
)
