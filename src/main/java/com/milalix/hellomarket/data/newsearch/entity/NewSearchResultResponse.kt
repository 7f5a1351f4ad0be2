/*
 * Holds the search filters, sort and paging figures sent back with a search result; every field is
 * nullable, so any of them may be absent.
 */
package com.milalix.hellomarket.data.newsearch.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class NewSearchResultResponse(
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
    val totalCount: Int?
)
