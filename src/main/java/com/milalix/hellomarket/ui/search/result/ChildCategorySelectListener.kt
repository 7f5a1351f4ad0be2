/*
 * Exposes the activity's child-category handler as a plain function value, passing each selected
 * category through unchanged.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

internal class ChildCategorySelectListener(private val activity: NewSearchResultActivity) :
    (SearchCategoryUiDataModel) -> Unit {
    override fun invoke(category: SearchCategoryUiDataModel) {
        activity.setChildCategoryAction(category)
    }
}
