/*
 * Holds one coupon as parsed from the response; any field may be absent.
 */
package com.milalix.hellomarket.data.coupon.entity

import androidx.annotation.Keep

@Keep
data class CouponItemResponse(
    val amount: String?,
    val description: String?,
    val inventoryIdx: Int?,
    val isClosed: Boolean?,
    val isIssued: Boolean?,
    val title: String?
)
