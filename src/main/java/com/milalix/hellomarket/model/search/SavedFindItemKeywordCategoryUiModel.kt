/*
 * Holds one category's id and name for a saved keyword.
 */
package com.milalix.hellomarket.model.search

data class SavedFindItemKeywordCategoryUiModel(
    val categoryId: String? = "",
    val name: String? = ""
)
