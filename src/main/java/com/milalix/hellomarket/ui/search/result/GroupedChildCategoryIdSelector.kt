/*
 * A stateless function object that maps a category UI data model to its id.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

internal object GroupedChildCategoryIdSelector : (SearchCategoryUiDataModel) -> CharSequence {
    override fun invoke(it: SearchCategoryUiDataModel) = it.id
}
