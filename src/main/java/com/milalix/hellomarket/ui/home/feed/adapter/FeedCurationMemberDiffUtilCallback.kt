/*
 * Diffs lists of curation-member models for a ListAdapter: members are matched by memberIdx, then
 * compared with equals to decide whether their row must be rebound.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.feed.FeedCurationMemberGroupUiModel

class FeedCurationMemberDiffUtilCallback :
    DiffUtil.ItemCallback<FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel>() {

    override fun areItemsTheSame(
        oldItem: FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel,
        newItem: FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel
    ): Boolean {
        // Identity rests on memberIdx alone, so two entries with equal memberIdx are treated as
        // one member.
        return oldItem.memberIdx == newItem.memberIdx
    }

    override fun areContentsTheSame(
        oldItem: FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel,
        newItem: FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel
    ): Boolean {
        return oldItem == newItem
    }

}
