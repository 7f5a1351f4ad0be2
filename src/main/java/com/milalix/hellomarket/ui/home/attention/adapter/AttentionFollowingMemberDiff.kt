/*
 * DiffUtil callback that the followed-member paging adapter uses to match rows between page loads.
 */
package com.milalix.hellomarket.ui.home.attention.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity

object AttentionFollowingMemberDiff: DiffUtil.ItemCallback<FollowingMemberItemEntity>() {
    override fun areItemsTheSame(oldItem: FollowingMemberItemEntity, newItem: FollowingMemberItemEntity): Boolean {
        // Rows are the same member when memberIdx matches, and two items with a null identity or
        // memberIdx also match, because null == null.
        return oldItem.identity?.memberIdx == newItem.identity?.memberIdx
    }

    override fun areContentsTheSame(oldItem: FollowingMemberItemEntity, newItem: FollowingMemberItemEntity): Boolean {
        // Content equality uses the entity's own equals, so whatever it compares decides whether a
        // row is rebound.
        return oldItem == newItem
    }
}
