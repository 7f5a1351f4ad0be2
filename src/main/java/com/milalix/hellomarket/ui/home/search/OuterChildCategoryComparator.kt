/*
 * Orders search categories by where their id sits in CategoryConst.outerChildCategoryIdsForSort.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

/**
 * outerChildCategoryIdsForSort の並び順でカテゴリを比較する Comparator
 */
class OuterChildCategoryComparator : Comparator<SearchCategoryUiDataModel> {
    /**
     * indexOf gives -1 for an absent id, so unlisted categories come before listed ones, for
     * example -1, 0, 3, and any two unlisted ids compare equal.
     */
    override fun compare(o1: SearchCategoryUiDataModel, o2: SearchCategoryUiDataModel) =
        compareValues(
            CategoryConst.outerChildCategoryIdsForSort.indexOf(o1.id),
            CategoryConst.outerChildCategoryIdsForSort.indexOf(o2.id)
        )
}
