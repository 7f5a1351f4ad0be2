package com.milalix.hellomarket.ui.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

/**
 * Categories are identified by id; any other difference, isSelected included, rebinds the row.
 */
class DiffCallback : DiffUtil.ItemCallback<SearchCategoryUiDataModel>() {
    override fun areItemsTheSame(
        oldItem: SearchCategoryUiDataModel,
        newItem: SearchCategoryUiDataModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SearchCategoryUiDataModel,
        newItem: SearchCategoryUiDataModel
    ): Boolean {
        return oldItem == newItem
    }
}
