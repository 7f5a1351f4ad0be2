/*
 * Display fields for one coupon row, each defaulted so an item can be built without data.
 */
package com.milalix.hellomarket.model.coupon

data class CouponItemUiModel(
    val amount: String = "",
    val description: String = "",
    val inventoryIdx: Int = 0,
    val isClosed: Boolean = false,
    val isIssued: Boolean = false,
    val title: String = "",
)
