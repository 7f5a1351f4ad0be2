package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.model.search.SearchItemUiDataModel

/** Opens the item screen for a clicked search result. */
internal class SearchResultItemClickLambda(private val activity: NewSearchResultActivity) :
    (SearchItemUiDataModel, Int) -> Unit {
    override fun invoke(uiDataModel: SearchItemUiDataModel, selectedIndex: Int) {
        // The caller sets what selectedIndex means; it is passed on to the activity unchanged.
        activity.showItemViewActivity(uiDataModel, selectedIndex)
    }
}
