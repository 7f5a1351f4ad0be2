/*
 * Extends a previous category comparator with one more sort key: the position of each id in
 * CategoryConst.fashionAccessoriesChildCategoryIdsForSort, used only when the earlier comparison
 * ties.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class ThenByFashionAccessoriesChildCategoryComparator ( private val previous: Comparator<SearchCategoryUiDataModel> ) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel): Int {
        var comparison = previous.compare ( o1, o2 )
        // Missing ids get index -1, so they go before listed ones, and two missing ids still
        // compare equal.
        if (comparison == 0 ) comparison = compareValues( CategoryConst.fashionAccessoriesChildCategoryIdsForSort.indexOf( o1.id ) , CategoryConst.fashionAccessoriesChildCategoryIdsForSort.indexOf( o2.id ))
        return comparison
    }
}
