/*
 * Sends analytics events through a builder from AnalyticsManager: set the event name, copy the
 * parameters in, then send.
 */
package com.milalix.hellomarket.utils.extension

import com.milalix.hellomarket.core.external.analytics.AnalyticsManager

fun sendFlurryEvent(eventName: String?, params: Map<String, String?> = mutableMapOf()) {
    val builder = AnalyticsManager.getBuilder().setEvent(eventName)

    // With the default empty map, the event goes out with no parameters.
    for (flurryEventParam in params) {
        builder.setParam(flurryEventParam.key, flurryEventParam.value)
    }

    builder.sendEvent()
}

fun sendFlurryPagingEvent(eventName: String?, pagingEventParams: Map<String, Any?> = mutableMapOf()) {
    val builder = AnalyticsManager.getBuilder().setEvent(eventName)

    for (pagingEventParam in pagingEventParams) {
        val key = pagingEventParam.key
        val value = pagingEventParam.value
        // Only Int and String values are forwarded; null and values of any other type are dropped
        // silently.
        if (value is Int) {
            builder.setStandardParam(key, value)
        } else if (value is String) {
            builder.setStandardParam(key, value)
        }
    }

    builder.sendStandardEvent()
}
