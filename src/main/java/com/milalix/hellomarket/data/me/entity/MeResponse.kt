/*
 * Member response extending BaseResponse, with a MeDataResponse payload that may be null.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class MeResponse(
        val data: MeDataResponse?
) : BaseResponse()
