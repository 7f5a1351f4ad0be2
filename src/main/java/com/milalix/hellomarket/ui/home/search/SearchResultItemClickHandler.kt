/*
 * Callback object that forwards a tapped search result and its position to the fragment's
 * showItemViewActivity.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.model.search.SearchItemUiDataModel

class SearchResultItemClickHandler(
    private val fragment: HomeSearchFragment
) : (SearchItemUiDataModel, Int) -> Unit {
    override fun invoke(item: SearchItemUiDataModel, position: Int) {
        fragment.showItemViewActivity(item, position)
    }
}
