/*
 * Function object that returns a category data model's id as a CharSequence, for use wherever such
 * a selector is expected.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

private object ChildCategoryIdSelector : (SearchCategoryUiDataModel) -> CharSequence {
    override operator fun invoke(it: SearchCategoryUiDataModel): CharSequence = it.id
}
