/*
 * Adds drag count data to the shared BaseResponse fields, defaulting to an empty data object.
 */
package com.milalix.hellomarket.data.me.entity.dragup

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class DragCountResponse(
    var data: DragCountDataResponse? = DragCountDataResponse()
) : BaseResponse()
