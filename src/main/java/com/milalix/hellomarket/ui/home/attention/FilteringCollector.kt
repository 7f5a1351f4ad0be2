package com.milalix.hellomarket.ui.home.attention

import com.milalix.hellomarket.eventbus.AppEventBus

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the RECOMMEND_MEMBER_ADDED event to the downstream collector.
internal class FilteringCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Identity check: only that exact object passes, and equal but distinct values are
        // dropped.
        if (value === AppEventBus.RECOMMEND_MEMBER_ADDED) {
            collector.emit(value)
        }
    }
}
