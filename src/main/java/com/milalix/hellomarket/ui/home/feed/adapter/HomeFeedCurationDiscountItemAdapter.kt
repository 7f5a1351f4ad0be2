/*
 * Shows the discount items of one curation discount group as a ListAdapter diffed by
 * FeedCurationDiscountItemDiffUtilCallback. Each row is inflated from
 * adapter_home_feed_curation_discount_item through viewBind and handed the FeedViewBinder and
 * FeedViewClickBinder given to this adapter, so it shares them with whoever built it. Binding
 * passes the item at that position straight to the holder.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationDiscountItemBinding
import com.milalix.hellomarket.model.feed.FeedCurationDiscountItemGroupUiModel
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedCurationDiscountItemViewHolder
import com.milalix.hellomarket.utils.extension.viewBind

class HomeFeedCurationDiscountItemAdapter(
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : ListAdapter<FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel, HomeFeedCurationDiscountItemViewHolder>(
    FeedCurationDiscountItemDiffUtilCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeFeedCurationDiscountItemViewHolder {
        return HomeFeedCurationDiscountItemViewHolder(
            parent.viewBind<AdapterHomeFeedCurationDiscountItemBinding>(R.layout.adapter_home_feed_curation_discount_item),
            feedViewBinder,
            feedViewClickBinder
        )
    }

    override fun onBindViewHolder(holder: HomeFeedCurationDiscountItemViewHolder, position: Int) {
        // Positions outside 0..lastIndex leave the holder untouched; with an empty list lastIndex
        // is -1, so every position is skipped.
        if (position < 0 || position > currentList.lastIndex) return
        holder.bind(currentList[position])
    }
}
