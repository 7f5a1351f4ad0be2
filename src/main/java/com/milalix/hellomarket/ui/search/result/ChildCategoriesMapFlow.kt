/*
 * Exposes an untyped flow as category UI models by collecting it through
 * ChildCategoriesMapCollector.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.model.search.SearchCategoryUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChildCategoriesMapFlow(
    private val flow: Flow<Any?>
) : Flow<SearchCategoryUiModel> {

    /**
     * Nothing is buffered: every collect re-collects the source.
     */
    override suspend fun collect(collector: FlowCollector<SearchCategoryUiModel>) =
        flow.collect(ChildCategoriesMapCollector(collector))
}
