/*
 * Maps the saved-keyword entity to its UI model, replacing every null along the way. Null strings
 * become "", a null list or category list becomes empty, and a null count becomes 0. Each nested
 * category is copied field by field into SavedFindItemKeywordCategoryUiModel.
 */
package com.milalix.hellomarket.model.search

import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.NewSearchSavedFindItemKeywordsEntity

fun NewSearchSavedFindItemKeywordsEntity.toUiModel(): NewSearchSavedFindItemKeywordsUiModel {
    return NewSearchSavedFindItemKeywordsUiModel(
        list = list?.map { item ->
            NewSearchSavedFindItemKeywordsUiDataModel(
                idx = item.idx ?: "",
                keyword = item.keyword ?: "",
                categories = item.categories?.map { category ->
                    SavedFindItemKeywordCategoryUiModel(
                        categoryId = category.categoryId ?: "",
                        name = category.name ?: "",
                    )
                } ?: emptyList(),
                categoryId = item.categoryId ?: ""
            )
        } ?: emptyList(),
        count = count ?: 0
    )
}
