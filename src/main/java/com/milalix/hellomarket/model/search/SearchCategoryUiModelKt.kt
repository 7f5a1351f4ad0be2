/*
 * Maps category entities to UI models and joins category ids into one request string;
 * @file:JvmName sets the Java class name for these functions.
 */
@file:JvmName("SearchCategoryUiModelKt")

package com.milalix.hellomarket.model.search

import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * A null list or null fields become empty; childList and both flags keep their defaults, so the
 * result is flat.
 */
fun SearchCategoryEntity.toUiModel(): SearchCategoryUiModel =
    SearchCategoryUiModel(
        list = list?.map { SearchCategoryUiDataModel(
            id = it.id.orEmpty(),
            code = it.code.orEmpty(),
            name = it.name.orEmpty(),
            depth = it.depth.orDefault(),
            parentCode = it.parentId.orEmpty()
        ) } ?: listOf()
    )

/**
 * Ids a and b give "a, b"; an empty list gives an empty string.
 */
fun List<SearchCategoryUiDataModel>.toCategoryIdsStringForRequest(): String {
    val ids = StringBuffer()
    this.forEachIndexed { index, categoryDataModel ->
        if(index > 0) {
            ids.append(", ")
        }
        ids.append(categoryDataModel.id)
    }
    return ids.toString()
}
