/*
 * Keeps the previous category comparator's order and resolves only its ties, using each id's
 * position in CategoryConst.techChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenByTechChildCategoryComparator ( private val previous: Comparator<SearchCategoryUiDataModel> ) : Comparator<SearchCategoryUiDataModel>{
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel): Int {
        var comparison = previous.compare(o1, o2)
        // For example, indices 0 and -1 give a positive result, so an unlisted o2 sorts before o1.
        if ( comparison == 0 ) comparison = compareValues( CategoryConst.techChildCategoryIdsForSort.indexOf( o1.id ) , CategoryConst.techChildCategoryIdsForSort.indexOf( o2.id ))
        return comparison
    }
}
