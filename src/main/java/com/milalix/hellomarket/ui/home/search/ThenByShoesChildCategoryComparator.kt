/*
 * Wraps an earlier category comparator. Its result stands unless it is 0, and then position in
 * CategoryConst.shoesChildCategoryIdsForSort decides.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenByShoesChildCategoryComparator ( private val previous: Comparator<SearchCategoryUiDataModel> ) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel): Int {
        var comparison = previous.compare(o1, o2)
        // Unlisted ids have index -1 and sort first. If both are unlisted, the result stays 0.
        if ( comparison == 0 ) comparison = compareValues( CategoryConst.shoesChildCategoryIdsForSort.indexOf(o1.id) , CategoryConst.shoesChildCategoryIdsForSort.indexOf(o2.id) )
        return comparison
    }
}
