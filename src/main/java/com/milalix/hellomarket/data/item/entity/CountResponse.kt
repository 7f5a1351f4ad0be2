/*
 * Response wrapper carrying a non-null DataResponse next to the BaseResponse fields.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class CountResponse(
    val data: DataResponse
) : BaseResponse()
