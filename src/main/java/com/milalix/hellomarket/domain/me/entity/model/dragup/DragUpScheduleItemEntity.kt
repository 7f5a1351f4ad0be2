/*
 * Schedule state that defaults to a blank idx, unscheduled and count 0; only count is public.
 */
package com.milalix.hellomarket.domain.me.entity.model.dragup

class DragUpScheduleItemEntity(
    private var scheduleIdx: String? = "",
    private var isScheduled: Boolean? = false,
    var count: Int? = 0
)
