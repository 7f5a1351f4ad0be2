/*
 * Orders categories by the wrapped comparator and uses
 * CategoryConst.fashionAccessoriesChildCategoryIdsForSort only to settle the pairs it reports as
 * equal.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

class CategoryFashionAccessoriesThenComparator(
    private val comparator: Comparator<SearchCategoryUiDataModel>
) : Comparator<SearchCategoryUiDataModel> {
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            // An id missing from this list maps to -1 and sorts before listed ids, so unlisted
            // categories stay grouped at the front of each tie.
            compareValues(
                CategoryConst.fashionAccessoriesChildCategoryIdsForSort.indexOf(o1.id),
                CategoryConst.fashionAccessoriesChildCategoryIdsForSort.indexOf(o2.id)
            )
        } else {
            compare
        }
    }
}
