/*
 * Builds the screen-level search model from a SearchItemEntity. The result header and each item
 * are converted separately. The Resource overload converts only successful responses and leaves
 * the other states untouched.
 */
package com.milalix.hellomarket.model.search

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchResultEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * A null list becomes an empty list, and each element is converted by its own toUiModel.
 */
fun SearchItemEntity.toUiModel(): SearchItemUiModel {
    return SearchItemUiModel(
        result = result.toSearchResultUiModel(),
        list = list?.map { it.toUiModel() } ?: emptyList()
    )
}

/**
 * Only Success carries a value to convert; every other state is passed on as it is.
 */
@Suppress("UNCHECKED_CAST")
fun Resource<SearchItemEntity>.toUiModel(): Resource<SearchItemUiModel> =
    if (this is Resource.Success) Resource.Success(value.toUiModel(), message) else this as Resource<SearchItemUiModel>

/**
 * A null receiver gives a SearchResultUiModel whose fields all hold their empty or default values.
 */
private fun SearchResultEntity?.toSearchResultUiModel(): SearchResultUiModel {
    return SearchResultUiModel(
        startTime = this?.startTime.orDefault(),
        totalCount = this?.totalCount.orDefault(),
        sort = this?.sort.orEmpty(),
        page = this?.page.orDefault()
    )
}
