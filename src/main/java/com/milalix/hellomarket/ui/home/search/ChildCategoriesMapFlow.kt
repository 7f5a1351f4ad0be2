/*
 * Turns a flow of category resources into a flow of SearchCategoryUiModel by collecting upstream
 * through ChildCategoriesMapCollector. That collector casts every item to Success, so upstream
 * should emit only successes, for example through ChildCategoriesFilterFlow.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.model.search.SearchCategoryUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChildCategoriesMapFlow(
    private val upstream: Flow<Resource<SearchCategoryEntity>>,
) : Flow<SearchCategoryUiModel> {
    override suspend fun collect(collector: FlowCollector<SearchCategoryUiModel>) {
        upstream.collect(ChildCategoriesMapCollector<Resource<SearchCategoryEntity>>(collector))
    }
}
