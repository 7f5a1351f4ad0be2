/*
 * Wraps the nullable commission item alongside the BaseResponse fields.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class AiCommissionResponse(
    val data: AiCommissionItemResponse?
) : BaseResponse()
