/*
 * Tells the ListAdapter that two seller models are the same row when their itemIdx matches, and
 * that the row needs rebinding when the models are not equal.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.item.view.SellerItemUiModel

class SellerItemDiffCallback : DiffUtil.ItemCallback<SellerItemUiModel>() {
    override fun areItemsTheSame(
        oldItem: SellerItemUiModel,
        newItem: SellerItemUiModel,
    ): Boolean = newItem.itemIdx == oldItem.itemIdx

    override fun areContentsTheSame(
        oldItem: SellerItemUiModel,
        newItem: SellerItemUiModel,
    ): Boolean = newItem == oldItem
}
