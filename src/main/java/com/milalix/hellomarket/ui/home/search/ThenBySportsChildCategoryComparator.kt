/*
 * Adds a tie-break step after a previous category comparator, ranking tied categories by their
 * index in CategoryConst.sportsChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenBySportsChildCategoryComparator(private val previous : Comparator<SearchCategoryUiDataModel>) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel): Int {
        var comparison = previous.compare(o1, o2)
        // This applies only when previous ties. An id missing from the list gets -1 and precedes
        // any listed sports category.
        if (comparison == 0) comparison = compareValues(CategoryConst.sportsChildCategoryIdsForSort.indexOf(o1.id), CategoryConst.sportsChildCategoryIdsForSort.indexOf(o2.id))
        return comparison
    }
}
