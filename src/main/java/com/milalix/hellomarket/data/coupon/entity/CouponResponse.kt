/*
 * Holds the parsed coupon list together with the fields inherited from BaseResponse.
 */
package com.milalix.hellomarket.data.coupon.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class CouponResponse(
    val list: List<CouponItemResponse>?
) : BaseResponse()
