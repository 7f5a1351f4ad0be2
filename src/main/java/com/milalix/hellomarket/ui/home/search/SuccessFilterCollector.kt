/*
 * Forwards only Resource.Success values to the wrapped collector and drops every other value, null
 * included.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector(private val collector : FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { if ( value is Resource.Success<*> ) collector.emit(value) }
}
