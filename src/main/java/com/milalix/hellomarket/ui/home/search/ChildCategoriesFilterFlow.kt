/*
 * Wraps an upstream flow of category resources and re-emits only the Success ones, silently
 * dropping every other Resource case. A collector that casts each item to Success, as
 * ChildCategoriesMapCollector does, can therefore sit safely downstream.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChildCategoriesFilterFlow(
    private val upstream: Flow<Resource<SearchCategoryEntity>>,
) : Flow<Resource<SearchCategoryEntity>> {
    override suspend fun collect(collector: FlowCollector<Resource<SearchCategoryEntity>>) {
        // Only successful resources are passed downstream
        upstream.collect { resource ->
            if (resource is Resource.Success<*>) {
                collector.emit(resource)
            }
        }
    }
}
