/*
 * Converts the keyword response into domain entities level by level: the list, each item, then
 * each item's categories, with JvmName fixing the class name Java callers see.
 */
@file:JvmName("NewSearchSavedFindItemKeywordsResponseKt")

package com.milalix.hellomarket.data.newsearch.entity.keyword

import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.NewSearchSavedFindItemKeywordsDataEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.NewSearchSavedFindItemKeywordsEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.SavedFindItemKeywordCategoryEntity

fun NewSearchSavedFindItemKeywordsResponse.toEntity() = NewSearchSavedFindItemKeywordsEntity(
    list = list?.map { response ->
        NewSearchSavedFindItemKeywordsDataEntity(
            idx = response.idx,
            keyword = response.keyword,
            categories = response.categories?.map { category ->
                SavedFindItemKeywordCategoryEntity(
                    categoryId = category.categoryId,
                    name = category.name
                )
            },
            categoryId = response.categoryId,
            minPrice = response.minPrice,
            maxPrice = response.maxPrice,
            timeAgo = response.timeAgo
        )
    },
    count = count
)
