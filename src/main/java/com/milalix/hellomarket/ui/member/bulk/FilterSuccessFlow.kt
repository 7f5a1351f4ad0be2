/*
 * Wraps a source Flow so that collecting it forwards only Resource.Success values, with the filter
 * applied separately for each collector.
 */
package com.milalix.hellomarket.ui.member.bulk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 성공만 통과시키는 Flow - Intermediate Operation */
internal class FilterSuccessFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilterSuccessCollector(collector))
    }
}
