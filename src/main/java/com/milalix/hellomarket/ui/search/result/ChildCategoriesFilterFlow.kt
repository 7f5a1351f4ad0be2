package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the items that ChildCategoriesFilterCollector lets through.
class ChildCategoriesFilterFlow(
    private val flow: Flow<Resource<*>>
) : Flow<Any?> {
    /**
     * A new filter collector wraps the given collector on every collect call.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ChildCategoriesFilterCollector(collector))
    }
}
