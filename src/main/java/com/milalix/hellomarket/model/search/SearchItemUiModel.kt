/*
 * Holds the search result header together with its converted item list.
 */
package com.milalix.hellomarket.model.search

data class SearchItemUiModel(
    val result: SearchResultUiModel = SearchResultUiModel(),
    val list: List<SearchItemUiDataModel> = emptyList()
)
