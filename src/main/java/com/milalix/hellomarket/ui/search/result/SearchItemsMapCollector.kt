/*
 * Converts each Resource<SearchItemEntity> into a Resource<SearchItemUiModel> and emits it to the
 * downstream collector, one value out for each value in and in the same order; SearchItemsMapFlow
 * creates one of these for each collection.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.model.search.SearchItemUiModel
import com.milalix.hellomarket.model.search.toUiModel
import kotlinx.coroutines.flow.FlowCollector

class SearchItemsMapCollector(
    private val collector: FlowCollector<Resource<out SearchItemUiModel>>
) : FlowCollector<Resource<SearchItemEntity>> {
    override suspend fun emit(value: Resource<SearchItemEntity>) {
        // The when is exhaustive over the Resource cases; a Failure keeps its status code and
        // message but always gets ErrorType.TOAST, and a Success keeps its message while its
        // payload goes through toUiModel.
        collector.emit(
            when (value) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(value.statusCode, ErrorType.TOAST, value.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(value.value.toUiModel(), value.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(value.exception)
            }
        )
    }
}
