/*
 * Diffs the mixed home feed list, where each row is one Feed subtype. areItemsTheSame first
 * requires both rows to be the same subtype, then matches them on a key chosen per subtype.
 * areContentsTheSame compares whole uiModels for the subtypes it lists.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.feed.Feed

class FeedDiffUtilCallback : DiffUtil.ItemCallback<Feed>() {

    override fun areItemsTheSame(oldItem: Feed, newItem: Feed): Boolean {
        // Rows of different subtypes never match, so a subtype change at a position becomes a
        // remove plus an insert.
        return when {
            (oldItem is Feed.FeedAdBanner && newItem is Feed.FeedAdBanner) -> {
                // Banner rows are keyed by the hash of their items list, so a row whose items hash
                // differently is treated as a different row, not an update.
                oldItem.uiModel.items.hashCode() == newItem.uiModel.items.hashCode()
            }
            (oldItem is Feed.FeedTitle && newItem is Feed.FeedTitle) -> {
                oldItem.uiModel.title == newItem.uiModel.title
            }
            (oldItem is Feed.FeedItem && newItem is Feed.FeedItem) -> {
                oldItem.uiModel.itemIdx == newItem.uiModel.itemIdx
            }
            (oldItem is Feed.FeedCurationItem && newItem is Feed.FeedCurationItem) -> {
                oldItem.uiModel.feedLink == newItem.uiModel.feedLink
            }
            (oldItem is Feed.FeedCurationMember && newItem is Feed.FeedCurationMember) -> {
                oldItem.uiModel.feedTitle == newItem.uiModel.feedTitle
            }
            (oldItem is Feed.FeedCurationDiscountItem && newItem is Feed.FeedCurationDiscountItem) -> {
                oldItem.uiModel.feedLink == newItem.uiModel.feedLink
            }
            (oldItem is Feed.FeedShortcut && newItem is Feed.FeedShortcut) -> {
                oldItem.uiModel.items.hashCode() == newItem.uiModel.items.hashCode()
            }
            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(oldItem: Feed, newItem: Feed): Boolean {
        return when {
                (oldItem is Feed.FeedAdBanner && newItem is Feed.FeedAdBanner) -> {
                oldItem.uiModel == newItem.uiModel
            }
            (oldItem is Feed.FeedTitle && newItem is Feed.FeedTitle) -> {
                oldItem.uiModel == newItem.uiModel
            }
            (oldItem is Feed.FeedItem && newItem is Feed.FeedItem) -> {
                oldItem.uiModel == newItem.uiModel
            }
            (oldItem is Feed.FeedShortcut && newItem is Feed.FeedShortcut) -> {
                oldItem.uiModel == newItem.uiModel
            }
            else -> {
                false
            }
        }
    }

}
