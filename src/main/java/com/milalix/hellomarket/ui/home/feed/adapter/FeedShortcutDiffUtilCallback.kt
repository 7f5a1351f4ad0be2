/*
 * Matches shortcut rows between old and new lists for DiffUtil, pairing them by linkUrl and
 * rebinding a pair only when equals reports a difference.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.feed.FeedShortcutGroupUiModel

/**
 * Shortcuts have no id, so one is identified by the link it opens.
 */
class FeedShortcutDiffUtilCallback :
    DiffUtil.ItemCallback<FeedShortcutGroupUiModel.ShortcutUiModel>() {

    override fun areItemsTheSame(
        oldItem: FeedShortcutGroupUiModel.ShortcutUiModel,
        newItem: FeedShortcutGroupUiModel.ShortcutUiModel
    ): Boolean {
        // A changed linkUrl makes the row count as removed and a new one inserted, not updated.
        return oldItem.linkUrl == newItem.linkUrl
    }

    override fun areContentsTheSame(
        oldItem: FeedShortcutGroupUiModel.ShortcutUiModel,
        newItem: FeedShortcutGroupUiModel.ShortcutUiModel
    ): Boolean {
        return oldItem == newItem
    }
}
