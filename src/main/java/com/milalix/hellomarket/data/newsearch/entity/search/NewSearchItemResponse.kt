/*
 * Carries a search response's nullable result, item list and count, and maps them into a domain
 * SearchItemEntity.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.newsearch.entity.NewSearchResultResponse
import com.milalix.hellomarket.data.newsearch.entity.toEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity

@Keep
data class NewSearchItemResponse(
    val result: NewSearchResultResponse?,
    val list: List<NewSearchItemDataResponse>?,
    val count: Int?
) : BaseResponse()

/**
 * A null result stays null through the safe call, the list mapper receives the possibly null list
 * itself, and count passes unchanged.
 */
fun NewSearchItemResponse.toEntity(): SearchItemEntity = SearchItemEntity(
    result?.toEntity(), list.toEntity(), count
)
