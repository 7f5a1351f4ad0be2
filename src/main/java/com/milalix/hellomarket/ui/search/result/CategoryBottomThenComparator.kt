/*
 * Orders categories by the wrapped comparator and falls back to the order of
 * CategoryConst.bottomChildCategoryIdsForSort only when the wrapped one returns 0.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryBottomThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // Both indexes come from one list, so the sign follows whether o1's position is
            // before, equal to or after o2's.
            compareValues(
                CategoryConst.bottomChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.bottomChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
