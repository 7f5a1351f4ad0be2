package com.milalix.hellomarket.ui.item.view.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * A tag is its own text, so two tags are the same item exactly when their texts are equal.
 */
class TagDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
