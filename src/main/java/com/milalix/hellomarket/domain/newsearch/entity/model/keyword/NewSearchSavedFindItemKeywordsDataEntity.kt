/*
 * One saved search keyword with its categories, a category id, price bounds and a time field. The
 * price bounds and time field are private.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.keyword

data class NewSearchSavedFindItemKeywordsDataEntity(
    val idx: String?,

    val keyword: String?,

    val categories: List<SavedFindItemKeywordCategoryEntity>?,

    val categoryId: String?,

    private val minPrice: Int?,

    private val maxPrice: Int?,

    private val timeAgo: String?
)
