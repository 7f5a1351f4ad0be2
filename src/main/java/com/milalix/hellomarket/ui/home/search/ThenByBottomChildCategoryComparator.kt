/*
 * Builds on the previous category comparator. When it reports a tie, the categories are ordered by
 * position in CategoryConst.bottomChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenByBottomChildCategoryComparator ( private val previous: Comparator<SearchCategoryUiDataModel> ) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel): Int {
        var comparison = previous.compare(o1,o2)
        // For example, indices 2 and 5 give a negative result, so o1 comes first. An absent id has
        // index -1.
        if ( comparison == 0 ) comparison = compareValues( CategoryConst.bottomChildCategoryIdsForSort.indexOf(o1.id), CategoryConst.bottomChildCategoryIdsForSort.indexOf(o2.id))
        return comparison
    }
}
