package com.milalix.hellomarket.model.search

import com.milalix.hellomarket.domain.newsearch.entity.model.SearchResultEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * A null list becomes empty. Items go through the single-entity toUiModel, so their categories are
 * kept, and a null result still maps through fallback values.
 */
fun SearchItemEntity.toUiModel(): SearchItemUiModel {
    return SearchItemUiModel(
        result = result.toSearchResultUiModel(),
        list = list?.map { it.toUiModel() } ?: emptyList()
    )
}

private fun SearchResultEntity?.toSearchResultUiModel(): SearchResultUiModel {
    return SearchResultUiModel(
        startTime = this?.startTime.orDefault(),
        totalCount = this?.totalCount.orDefault(),
        sort = this?.sort.orEmpty(),
        page = this?.page.orDefault()
    )
}
