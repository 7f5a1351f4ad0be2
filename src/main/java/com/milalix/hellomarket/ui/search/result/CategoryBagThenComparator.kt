/*
 * Breaks ties left by a wrapped comparator using each category id's position in
 * CategoryConst.bagChildCategoryIdsForSort, so several of these wrappers can be nested into one
 * multi-level ordering.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryBagThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // indexOf gives -1 for an unlisted id, so it sorts ahead of index 0, and two unlisted
            // ids compare equal.
            compareValues(
                CategoryConst.bagChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.bagChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
