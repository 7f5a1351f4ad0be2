/*
 * Payment response that adds an optional Data payload to the BaseResponse fields.
 */
package com.milalix.hellomarket.data.payment.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class QuickPaymentResponse(
    val data: Data?
) : BaseResponse()
