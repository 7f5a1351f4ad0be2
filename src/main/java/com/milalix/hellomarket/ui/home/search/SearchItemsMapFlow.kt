/*
 * Presents an upstream flow of search item entities as a flow of UI models, and maps each value
 * through SearchItemsMapCollector.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.model.search.SearchItemUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchItemsMapFlow (private val upstream : Flow<Resource<SearchItemEntity>>) : Flow<Resource< SearchItemUiModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<SearchItemUiModel>>) {
        // Each collect starts a new collection of upstream, so upstream work runs again for each
        // collector.
        upstream.collect(SearchItemsMapCollector(collector))
    }
}
