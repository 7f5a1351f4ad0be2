/*
 * Shows one ad banner image in a pager. bind loads the item's image URL into imgItem through
 * FeedViewBinder and flushes pending data bindings. It then attaches a root-layout click listener
 * that passes the banner's group index, banner index, image URL and link URL to
 * FeedViewClickBinder.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterHomeFeedAdBannerPagerImageBinding
import com.milalix.hellomarket.model.feed.FeedAdBannerGroupUiModel
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder

class HomeFeedAdBannerPagerImageViewHolder(
    private val binding: AdapterHomeFeedAdBannerPagerImageBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FeedAdBannerGroupUiModel.AdBannerItemUiModel) {
        binding.run {
            feedViewBinder.loadImageWithLifeCycle(imgItem, item.imageUrl)
            executePendingBindings()
        }
        // The listener is set again on each bind and captures this item, so a recycled holder
        // reports the banner it shows now rather than an earlier one.
        setUpListener(item)
    }

    private fun setUpListener(item: FeedAdBannerGroupUiModel.AdBannerItemUiModel) {
        binding.run {
            setItemImageClick(layoutRoot, item)
        }
    }

    private fun setItemImageClick(view: ConstraintLayout, item: FeedAdBannerGroupUiModel.AdBannerItemUiModel) {
        view.setOnClickListener {
            feedViewClickBinder.setImageLinkUrlClick(
                adGroupIdx = item.adGroupIdx,
                adGroupBannerIdx = item.adGroupBannerIdx,
                imageUrl = item.imageUrl,
                linkUrl = item.linkUrl
            )
        }
    }
}
