/*
 * Adds a tie-break level to the wrapped comparator, using the order of ids in
 * CategoryConst.sportsChildCategoryIdsForSort when the wrapped result is 0.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategorySportsThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // Example: with the list [X, Y, Z], Z and X give 2 and 0, so X sorts first.
            compareValues(
                CategoryConst.sportsChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.sportsChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
