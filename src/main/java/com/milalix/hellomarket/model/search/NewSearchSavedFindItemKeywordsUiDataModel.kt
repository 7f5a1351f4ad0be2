/*
 * Holds one saved search keyword with its idx, keyword, category list and category id for display.
 */
package com.milalix.hellomarket.model.search

data class NewSearchSavedFindItemKeywordsUiDataModel(
    val idx: String? = "",
    val keyword: String? = "",
    val categories: List<SavedFindItemKeywordCategoryUiModel>? = emptyList(),
    val categoryId: String? = "",
)
