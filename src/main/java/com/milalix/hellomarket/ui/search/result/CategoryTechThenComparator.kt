/*
 * Wraps another comparator and, only when it reports equality, orders the pair by their positions
 * in CategoryConst.techChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryTechThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // A non-zero delegate result never reaches this branch, so the tech list cannot
            // override an earlier level's ordering.
            compareValues(
                CategoryConst.techChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.techChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
