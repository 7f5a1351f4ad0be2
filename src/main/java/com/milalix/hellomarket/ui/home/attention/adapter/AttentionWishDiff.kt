/*
 * Lets DiffUtil pair old and new WishItemEntity rows by itemIdx and rebind a pair only when equals
 * reports a change.
 */
package com.milalix.hellomarket.ui.home.attention.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.domain.item.entity.model.wish.WishItemEntity

object AttentionWishDiff : DiffUtil.ItemCallback<WishItemEntity>() {
    override fun areItemsTheSame(oldItem: WishItemEntity, newItem: WishItemEntity): Boolean {
        // Equal itemIdx keeps one row, updated in place.
        return oldItem.itemIdx == newItem.itemIdx
    }

    override fun areContentsTheSame(oldItem: WishItemEntity, newItem: WishItemEntity): Boolean {
        return oldItem == newItem
    }
}
