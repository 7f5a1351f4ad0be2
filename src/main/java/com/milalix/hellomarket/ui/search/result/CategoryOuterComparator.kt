/*
 * Orders categories only by their id's position in CategoryConst.outerChildCategoryIdsForSort;
 * unlike the other comparators here it wraps no delegate, so it can be the innermost level of a
 * chain.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryOuterComparator : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel): Int {
        return compareValues(
            CategoryConst.outerChildCategoryIdsForSort.indexOf(o1.id),
            CategoryConst.outerChildCategoryIdsForSort.indexOf(o2.id)
        )
    }
}
