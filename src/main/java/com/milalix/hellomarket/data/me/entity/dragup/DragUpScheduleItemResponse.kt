/*
 * Holds one schedule's index, whether it is scheduled, and a count.
 */
package com.milalix.hellomarket.data.me.entity.dragup

import androidx.annotation.Keep

@Keep
class DragUpScheduleItemResponse(
    var scheduleIdx: String? = "",
    var isScheduled: Boolean? = false,
    var count: Int? = 0
)
