/*
 * Data holder for one coupon; every field is nullable, so missing values must be handled.
 */
package com.milalix.hellomarket.domain.coupon.entity.model

data class CouponItemEntity(
    val amount: String?,
    val description: String?,
    val inventoryIdx: Int?,
    val isClosed: Boolean?,
    val isIssued: Boolean?,
    val title: String?
)
