/*
 * Forwards downstream only values that are Resource.Success; any other value, including other
 * Resource states, is dropped.
 */
package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.domain.base.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class FilterSuccessCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Resource.Success<*>) collector.emit(value)
    }
}
