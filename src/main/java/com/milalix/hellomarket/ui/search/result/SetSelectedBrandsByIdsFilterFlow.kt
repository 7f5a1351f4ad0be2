package com.milalix.hellomarket.ui.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the upstream elements that are [com.milalix.hellomarket.domain.base.Resource.Success].
 */
class SetSelectedBrandsByIdsFilterFlow(private val upstream: Flow<*>) : Flow<Any?> {
    /**
     * Each collect wraps the downstream in a new filter and collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        SetSelectedBrandsByIdsFilterCollector(collector).let { upstream.collect(it) }
    }
}
