/*
 * Combines one schedule item with a list of schedule info entries; both default to non-null empty
 * values.
 */
package com.milalix.hellomarket.data.me.entity.dragup

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
class DragUpScheduleResponse(
    var data: DragUpScheduleItemResponse? = DragUpScheduleItemResponse(),
    var list: List<DragupScheduleItemInfoResponse>? = arrayListOf()
) : BaseResponse()
