/*
 * Diffs lists of discount-item models for a ListAdapter: entries are matched by itemIdx, then
 * compared with equals to decide whether to rebind.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.feed.FeedCurationDiscountItemGroupUiModel

class FeedCurationDiscountItemDiffUtilCallback :
    DiffUtil.ItemCallback<FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel>() {

    override fun areItemsTheSame(
        oldItem: FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel,
        newItem: FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel
    ): Boolean {
        return oldItem.itemIdx == newItem.itemIdx
    }

    override fun areContentsTheSame(
        oldItem: FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel,
        newItem: FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel
    ): Boolean {
        // Relies on the model's equals, so a false result rebinds the matched entry.
        return oldItem == newItem
    }
}
