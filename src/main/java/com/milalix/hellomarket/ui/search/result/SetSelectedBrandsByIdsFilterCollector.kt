/*
 * Forwards a value to the wrapped collector only when it is a Resource.Success; any other value,
 * null included, is dropped without emitting.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class SetSelectedBrandsByIdsFilterCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Resource.Success<*>) return collector.emit(value)
    }
}
