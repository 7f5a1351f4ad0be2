/*
 * Chains onto a previous category comparator. Categories it calls equal are then ordered by index
 * in CategoryConst.topChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenByTopChildCategoryComparator(private val previous: Comparator<SearchCategoryUiDataModel> ) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel): Int {
        var comparison = previous.compare(o1,o2)
        if (comparison == 0 )
            // indexOf gives -1 for an absent id, so unlisted categories sort ahead of listed top
            // categories.
            comparison = compareValues( CategoryConst.topChildCategoryIdsForSort.indexOf(o1.id) , CategoryConst.topChildCategoryIdsForSort.indexOf(o2.id) )
        return comparison
    }
}
