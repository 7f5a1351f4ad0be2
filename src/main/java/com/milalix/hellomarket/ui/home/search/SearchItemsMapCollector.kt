/*
 * Adapts search results for the UI. Each incoming Resource of a search item entity is rebuilt as
 * the matching Resource of a UI model and passed to the wrapped downstream collector, one output
 * per input.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.model.search.SearchItemUiModel
import com.milalix.hellomarket.model.search.toUiModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 검색 아이템 Resource를 UI 모델 Resource로 변환하여 전달함.
 */
class SearchItemsMapCollector (private val downstream : FlowCollector< Resource<SearchItemUiModel> >) : FlowCollector<Resource<SearchItemEntity>> {
    override suspend fun emit(value: Resource<SearchItemEntity>) {
        // This when is an expression, so it must cover every Resource case for the code to
        // compile.
        downstream.emit(
            when (value) {
                is Resource.Success -> {
                    // The payload goes through toUiModel, and the message carries over unchanged.
                    Resource.Success(
                        value.value.toUiModel(),
                        value.message
                    )
                }
                is Resource.Failure -> {
                    // The status code and message are kept, but the error type is always set to
                    // TOAST.
                    Resource.Failure(
                        value.statusCode,
                        ErrorType.TOAST,
                        value.message,
                    )
                }


                // Error, Loading and Empty are singletons and are passed on as the same objects.
                Resource.Error -> {
                    Resource.Error
                }
                Resource.Loading -> {
                    Resource.Loading
                }
                is Resource.Empty -> {
                    Resource.Empty
                }
                is Resource.ErrorException -> {
                    // The new ErrorException wraps the same exception.
                    Resource.ErrorException(value.exception)
                }
            }
        )
    }
}
