package com.milalix.hellomarket.ui.item.view.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are image URLs, so a row is the same row exactly when its URL is the same.
 */
class ItemImageViewDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
