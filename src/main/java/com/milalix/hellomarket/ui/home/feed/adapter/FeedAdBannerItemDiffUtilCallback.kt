/*
 * Drives DiffUtil for ad banner rows: areItemsTheSame pairs old and new banners, then
 * areContentsTheSame decides whether a paired banner is rebound.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.feed.FeedAdBannerGroupUiModel

/**
 * A banner is identified by its adGroupBannerIdx; any other difference rebinds it.
 */
class FeedAdBannerItemDiffUtilCallback :
    DiffUtil.ItemCallback<FeedAdBannerGroupUiModel.AdBannerItemUiModel>() {

    override fun areItemsTheSame(
        oldItem: FeedAdBannerGroupUiModel.AdBannerItemUiModel,
        newItem: FeedAdBannerGroupUiModel.AdBannerItemUiModel
    ): Boolean {
        return oldItem.adGroupBannerIdx == newItem.adGroupBannerIdx
    }

    override fun areContentsTheSame(
        oldItem: FeedAdBannerGroupUiModel.AdBannerItemUiModel,
        newItem: FeedAdBannerGroupUiModel.AdBannerItemUiModel
    ): Boolean {
        // Relies on the model's equals, so a change in any field it compares triggers a rebind.
        return oldItem == newItem
    }
}
