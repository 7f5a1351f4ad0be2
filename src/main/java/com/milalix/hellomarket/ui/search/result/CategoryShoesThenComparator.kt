/*
 * Applies the wrapped comparator first and, on a tie, ranks ids by their index in
 * CategoryConst.shoesChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryShoesThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // Unlisted ids get -1, so they precede every id in the shoes list, and any two of them
            // remain equal here.
            compareValues(
                CategoryConst.shoesChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.shoesChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
