package com.milalix.hellomarket.ui.item.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.coupon.CouponItemUiModel

/**
 * Coupons match on inventoryIdx; any other difference (issued, closed, text) rebinds the row.
 */
class CouponItemCallback : DiffUtil.ItemCallback<CouponItemUiModel>() {
    override fun areItemsTheSame(oldItem: CouponItemUiModel, newItem: CouponItemUiModel): Boolean =
        oldItem.inventoryIdx == newItem.inventoryIdx

    override fun areContentsTheSame(oldItem: CouponItemUiModel, newItem: CouponItemUiModel): Boolean =
        oldItem == newItem
}
