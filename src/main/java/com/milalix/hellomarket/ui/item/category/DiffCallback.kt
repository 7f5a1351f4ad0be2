package com.milalix.hellomarket.ui.item.category

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.item.CategoryModel

/**
 * Categories match on id; a changed name, count, check state or child list rebinds the row.
 */
class DiffCallback : DiffUtil.ItemCallback<CategoryModel>() {
    override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean =
        oldItem == newItem
}
