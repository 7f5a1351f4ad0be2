/*
 * Wraps the fragment as a function object, passing each selected SearchCategoryUiDataModel to
 * setChildCategoryAction.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

internal class ChildCategoryActionLambda(
    private val fragment: HomeSearchFragment
) : (SearchCategoryUiDataModel) -> Unit {
    override fun invoke(it: SearchCategoryUiDataModel) {
        fragment.setChildCategoryAction(it)
    }
}
