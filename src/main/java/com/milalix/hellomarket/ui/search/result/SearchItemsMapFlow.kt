/*
 * Maps search-item entities to UI resources lazily: nothing runs until collect is called, and each
 * collect call collects the source again through a new SearchItemsMapCollector, which emits into
 * the caller's collector.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.model.search.SearchItemUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchItemsMapFlow(
    private val source: Flow<Resource<SearchItemEntity>>
) : Flow<Resource<out SearchItemUiModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<out SearchItemUiModel>>) {
        source.collect(SearchItemsMapCollector(collector))
    }
}
