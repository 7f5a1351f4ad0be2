package com.milalix.hellomarket.ui.common.pager.image

import androidx.recyclerview.widget.DiffUtil

/**
 * Pages are image URLs, so a page is the same page exactly when its URL is the same.
 */
class ImageViewPagerDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
