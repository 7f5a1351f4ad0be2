package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Lets only successful category results through to the downstream collector.
class ChildCategoriesFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
