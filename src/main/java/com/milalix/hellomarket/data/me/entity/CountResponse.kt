/*
 * Network response holding a non-null DataResponse payload and extending BaseResponse.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class CountResponse(
        val data: DataResponse
) : BaseResponse()
