/*
 * Wraps the flat category list that toUiModel builds from a SearchCategoryEntity.
 */
package com.milalix.hellomarket.model.search

data class SearchCategoryUiModel(
    var list: List<SearchCategoryUiDataModel> = listOf()
)
