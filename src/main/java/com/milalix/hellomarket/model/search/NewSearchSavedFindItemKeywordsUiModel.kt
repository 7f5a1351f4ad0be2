/*
 * Pairs the list of saved keyword items with a count.
 */
package com.milalix.hellomarket.model.search

data class NewSearchSavedFindItemKeywordsUiModel(
    val list: List<NewSearchSavedFindItemKeywordsUiDataModel>? = emptyList(),
    val count: Int? = 0
)
