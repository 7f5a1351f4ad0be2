/*
 * T is unbounded, so anything that is not a Resource.Success is dropped, whether another Resource
 * state or not a Resource at all; the star projection is used because the type argument is erased.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Forwards only successful resources downstream
class SuccessFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
