/*
 * Uses the wrapped comparator first and CategoryConst.topChildCategoryIdsForSort only to break its
 * ties.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryTopThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // When the delegate is CategoryOuterComparator, an id absent from the outer list gets
            // -1 there, so it already precedes every outer category before this list is consulted.
            compareValues(
                CategoryConst.topChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.topChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
