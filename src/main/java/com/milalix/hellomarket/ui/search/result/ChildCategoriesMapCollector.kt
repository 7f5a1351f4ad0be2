/*
 * Each incoming item is cast as a successful result, its payload as a category entity, then
 * converted to a UI model and forwarded.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.model.search.SearchCategoryUiModel
import com.milalix.hellomarket.model.search.toUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null, failed or non-category item makes a cast throw ClassCastException out of emit, which
 * ends the collection.
 */
class ChildCategoriesMapCollector(
    private val collector: FlowCollector<SearchCategoryUiModel>
) : FlowCollector<Any?> {

    // Items reaching here are expected to be successful results holding a category.
    override suspend fun emit(value: Any?) =
        collector.emit(((value as Resource.Success<*>).value as SearchCategoryEntity).toUiModel())
}
