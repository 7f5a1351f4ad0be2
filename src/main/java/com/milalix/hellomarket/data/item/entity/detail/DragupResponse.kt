/*
 * Holds a nullable schedule state; count is a var, so it can change after construction while the
 * other fields cannot.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class DragupResponse(
    var count: Int?,
    val isScheduled: Boolean?,
    val scheduleIdx: String?
)
