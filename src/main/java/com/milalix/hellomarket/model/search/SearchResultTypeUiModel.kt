/*
 * Sealed row types for the search results list: a header with result info, one search item, or a
 * shopping ad.
 */
package com.milalix.hellomarket.model.search

import com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel

sealed class SearchResultTypeUiModel {
    data class HeaderItem(val info: SearchResultUiModel) : SearchResultTypeUiModel()
    data class SearchResultItem(val newSearchItem: SearchItemUiDataModel) :
        SearchResultTypeUiModel()

    data class NaverAdItem(val naverShoppingAdItem: NaverShoppingItemUiModel) :
        SearchResultTypeUiModel()
}
