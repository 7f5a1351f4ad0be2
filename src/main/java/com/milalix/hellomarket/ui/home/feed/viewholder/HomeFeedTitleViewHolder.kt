/*
 * Displays a feed section title. bind sets the title text through FeedViewBinder and applies the
 * binding at once, so a recycled row shows the new title immediately.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.databinding.AdapterHomeFeedTitleBinding
import com.milalix.hellomarket.model.feed.FeedTitleUiModel
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder

class HomeFeedTitleViewHolder(
    private val binding: AdapterHomeFeedTitleBinding,
    private val feedViewBinder: FeedViewBinder
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FeedTitleUiModel) {
        feedViewBinder.setTitle(binding.textTitle, item.title)
        binding.executePendingBindings()
    }
}
