/*
 * Wraps a flow so each collector receives only values identical to
 * AppEventBus.RECOMMEND_MEMBER_ADDED, and FilteringCollector drops every other emission.
 */
package com.milalix.hellomarket.ui.home.attention

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(
            FilteringCollector(
                collector
            )
        )
    }
}
