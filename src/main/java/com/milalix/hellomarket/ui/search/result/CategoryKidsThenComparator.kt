/*
 * Refines a delegate comparator: when it returns 0, the two ids are ranked by their index in
 * CategoryConst.kidsChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryKidsThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // Example: ids at indexes 3 and 1 give a positive result, so o2 sorts first; two
            // absent ids both give -1 and stay tied.
            compareValues(
                CategoryConst.kidsChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.kidsChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
