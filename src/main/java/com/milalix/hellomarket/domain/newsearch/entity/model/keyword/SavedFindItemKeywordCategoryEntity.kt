/*
 * Pairs a category id with its name inside a saved keyword entry.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.keyword

data class SavedFindItemKeywordCategoryEntity(
    val categoryId: String?,
    val name: String?
)
