/*
 * Lists the items inside one curation item group through a ListAdapter, with
 * FeedCurationItemDiffUtilCallback deciding what changed between lists. New rows come from
 * adapter_home_feed_curation_item via viewBind, and each holder receives the same FeedViewBinder
 * and FeedViewClickBinder passed to this adapter. Binding forwards the model at the given position
 * to the holder.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationItemBinding
import com.milalix.hellomarket.model.feed.FeedCurationItemGroupUiModel
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedCurationItemViewHolder
import com.milalix.hellomarket.utils.extension.viewBind

class HomeFeedCurationItemAdapter(
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : ListAdapter<FeedCurationItemGroupUiModel.FeedCurationItemUiModel, HomeFeedCurationItemViewHolder>(
    FeedCurationItemDiffUtilCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeFeedCurationItemViewHolder {
        return HomeFeedCurationItemViewHolder(
            parent.viewBind<AdapterHomeFeedCurationItemBinding>(R.layout.adapter_home_feed_curation_item),
            feedViewBinder,
            feedViewClickBinder
        )
    }

    override fun onBindViewHolder(holder: HomeFeedCurationItemViewHolder, position: Int) {
        // The range check guards against stale positions: with three items, lastIndex is 2, so
        // position 3 returns without binding.
        if (position < 0 || position > currentList.lastIndex) return
        holder.bind(currentList[position])
    }
}
