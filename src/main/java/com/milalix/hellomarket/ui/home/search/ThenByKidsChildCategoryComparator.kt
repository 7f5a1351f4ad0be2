/*
 * Chains onto a previous category comparator. Ties it leaves are broken by where each id appears
 * in CategoryConst.kidsChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenByKidsChildCategoryComparator ( private val previous: Comparator<SearchCategoryUiDataModel> ) : Comparator<SearchCategoryUiDataModel> {
    override fun compare ( o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel ): Int {
        var comparison = previous.compare(o1, o2)
        // Reached only on a tie. indexOf returns -1 for an unlisted id, which places it before
        // every listed kids category.
        if ( comparison == 0 ) comparison = compareValues( CategoryConst.kidsChildCategoryIdsForSort.indexOf(o1.id) , CategoryConst.kidsChildCategoryIdsForSort.indexOf(o2.id))
        return comparison
    }
}
