/*
 * Diffs lists of curation-item models for a ListAdapter, matching entries by itemIdx and rebinding
 * a matched entry only when equals reports a difference.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.feed.FeedCurationItemGroupUiModel

class FeedCurationItemDiffUtilCallback :
    DiffUtil.ItemCallback<FeedCurationItemGroupUiModel.FeedCurationItemUiModel>() {

    override fun areItemsTheSame(
        oldItem: FeedCurationItemGroupUiModel.FeedCurationItemUiModel,
        newItem: FeedCurationItemGroupUiModel.FeedCurationItemUiModel
    ): Boolean {
        // The same itemIdx means the same entry, so edits to other fields show as a change, not a
        // move.
        return oldItem.itemIdx == newItem.itemIdx
    }

    override fun areContentsTheSame(
        oldItem: FeedCurationItemGroupUiModel.FeedCurationItemUiModel,
        newItem: FeedCurationItemGroupUiModel.FeedCurationItemUiModel
    ): Boolean {
        return oldItem == newItem
    }

}
