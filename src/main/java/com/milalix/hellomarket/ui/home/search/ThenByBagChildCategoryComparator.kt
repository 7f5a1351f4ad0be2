/*
 * Adds a tie-breaker to another category comparator. The previous order wins, and only ties are
 * settled by position in CategoryConst.bagChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenByBagChildCategoryComparator ( private val previous: Comparator<SearchCategoryUiDataModel> ) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel): Int {
        var comparison = previous.compare( o1,o2 )
        // An absent id has index -1, so it sorts ahead of listed ids.
        if ( comparison == 0 ) comparison = compareValues( CategoryConst.bagChildCategoryIdsForSort.indexOf( o1.id ) , CategoryConst.bagChildCategoryIdsForSort.indexOf( o2.id ))
        return comparison
    }
}
