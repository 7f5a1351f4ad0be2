/*
 * Compares chat items for list diffing: rows with the same itemIdx are treated as the same item,
 * and they are redrawn only when full equality fails.
 */
package com.milalix.hellomarket.ui.chat.adapter

import androidx.recyclerview.widget.DiffUtil

import com.milalix.hellomarket.model.chat.ChatItemUiModel

internal class ChatItemDiffCallback : DiffUtil.ItemCallback<ChatItemUiModel>() {
    override fun areItemsTheSame(oldItem: ChatItemUiModel, newItem: ChatItemUiModel): Boolean {
        return oldItem.itemIdx == newItem.itemIdx
    }

    override fun areContentsTheSame(oldItem: ChatItemUiModel, newItem: ChatItemUiModel): Boolean {
        return oldItem == newItem
    }
}
