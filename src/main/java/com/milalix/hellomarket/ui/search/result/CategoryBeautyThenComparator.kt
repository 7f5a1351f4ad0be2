/*
 * Lets the delegate decide first and returns any non-zero result from it untouched; only on a tie
 * does it fall back to the order of CategoryConst.beautyChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryBeautyThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // Example: with the list [A, B], ids B and A give indexes 1 and 0, so A comes first,
            // while an id outside the list yields -1 and comes before both.
            compareValues(
                CategoryConst.beautyChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.beautyChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
