/*
 * Function object that passes a chosen parent category straight to the fragment's
 * setParentCategoryAction, so it can serve wherever a callback is expected.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ParentCategoryHandler(
    private val fragment: HomeSearchFragment
) : (SearchCategoryUiDataModel) -> Unit {
    override fun invoke(it: SearchCategoryUiDataModel) {
        fragment.setParentCategoryAction(it)
    }
}
