/*
 * Reduces each save-result resource to a Boolean that is true only for Resource.Success.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class SaveFindItemKeywordCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Resource<Unit>> {

    override suspend fun emit(value: Resource<Unit>) {
        // Every other Resource state yields false rather than being dropped.
        collector.emit(value is Resource.Success)
    }
}
