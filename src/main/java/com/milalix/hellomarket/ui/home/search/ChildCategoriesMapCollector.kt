/*
 * Adapts a collector of UI models into a collector of category resources. Each incoming resource
 * is cast to Success, and its value is converted with toUiModel and forwarded. A non-Success
 * resource fails the cast, so upstream must be filtered first.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.model.search.SearchCategoryUiModel
import com.milalix.hellomarket.model.search.toUiModel
import kotlinx.coroutines.flow.FlowCollector

class ChildCategoriesMapCollector<T>(
    private val collector: FlowCollector<SearchCategoryUiModel>,
) : FlowCollector<Resource<SearchCategoryEntity>> {
    override suspend fun emit(resource: Resource<SearchCategoryEntity>) {
        collector.emit(((resource as Resource.Success<*>).value as SearchCategoryEntity).toUiModel())
    }
}
