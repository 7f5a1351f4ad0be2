/*
 * Lets DiffUtil pair old and new ItemEntity rows by itemIdx and rebind a pair only when equals
 * reports a change.
 */
package com.milalix.hellomarket.ui.home.attention.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity

object AttentionFollowingMemberItemDiff : DiffUtil.ItemCallback<ItemEntity>() {
    override fun areItemsTheSame(oldItem: ItemEntity, newItem: ItemEntity): Boolean {
        // Equal itemIdx keeps one row, updated in place.
        return oldItem.itemIdx == newItem.itemIdx
    }

    override fun areContentsTheSame(oldItem: ItemEntity, newItem: ItemEntity): Boolean {
        return oldItem == newItem
    }
}
