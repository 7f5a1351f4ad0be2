/*
 * Wraps a previous category comparator and breaks its ties by the index of each id in
 * CategoryConst.beautyChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenByBeautyChildCategoryComparator ( private val previous : Comparator<SearchCategoryUiDataModel>) : Comparator<SearchCategoryUiDataModel> {
    override fun compare( o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel ): Int {
        var comparison = previous.compare(o1, o2)
        // This runs only when previous returns 0. Unlisted ids get -1 and come first, and two
        // unlisted ids stay tied.
        if ( comparison == 0 ) comparison = compareValues( CategoryConst.beautyChildCategoryIdsForSort.indexOf(o1.id) , CategoryConst.beautyChildCategoryIdsForSort.indexOf(o2.id))
        return comparison
    }
}
