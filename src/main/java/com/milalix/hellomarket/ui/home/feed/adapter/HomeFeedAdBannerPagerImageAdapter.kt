/*
 * Backs an endless banner pager: ListAdapter holds the diffed banner list, getItemCount reports a
 * fixed huge count, and onBindViewHolder maps positions back into that list.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterHomeFeedAdBannerPagerImageBinding
import com.milalix.hellomarket.model.feed.FeedAdBannerGroupUiModel
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedAdBannerPagerImageViewHolder
import com.milalix.hellomarket.utils.extension.viewBind

class HomeFeedAdBannerPagerImageAdapter(
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : ListAdapter<FeedAdBannerGroupUiModel.AdBannerItemUiModel, HomeFeedAdBannerPagerImageViewHolder>(FeedAdBannerItemDiffUtilCallback()) {

    companion object {
        /**
         * This fixed item count is reported whatever the list size, and positions 0 to
         * Int.MAX_VALUE - 1 all resolve through the modulo in onBindViewHolder.
         */
        const val MAX_COUNT = Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFeedAdBannerPagerImageViewHolder {
        return HomeFeedAdBannerPagerImageViewHolder(
            parent.viewBind<AdapterHomeFeedAdBannerPagerImageBinding>(R.layout.adapter_home_feed_ad_banner_pager_image),
            feedViewBinder,
            feedViewClickBinder,
        )
    }

    override fun onBindViewHolder(holder: HomeFeedAdBannerPagerImageViewHolder, position: Int) {
        // The count stays at MAX_COUNT even with no banners, so this guard avoids a modulo by
        // zero; with 3 banners, position 7 binds index 7 % 3 = 1.
        if (currentList.isEmpty()) return
        // Positions wrap around the banner list so the pager scrolls endlessly.
        holder.bind(currentList[position % currentList.size])
    }

    override fun getItemCount(): Int {
        return MAX_COUNT
    }
}
