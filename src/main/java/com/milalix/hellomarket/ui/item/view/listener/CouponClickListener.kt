/*
 * Callback interface for reacting to a coupon click by its inventory index.
 */
package com.milalix.hellomarket.ui.item.view.listener

interface CouponClickListener {
    fun onCouponClicked(inventoryIdx: Int)
}
