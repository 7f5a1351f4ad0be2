/*
 * One saved search keyword as received, all fields nullable and copied unchanged into the domain
 * entity.
 */
package com.milalix.hellomarket.data.newsearch.entity.keyword

import androidx.annotation.Keep

@Keep
data class NewSearchSavedFindItemKeywordsDataResponse(
    val idx: String?,
    val keyword: String?,
    val categories: List<SavedFindItemKeywordCategoryResponse>?,
    val categoryId: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val timeAgo: String?
)
