/*
 * Creates the RecyclerView view holders for the home feed. An integer view type is matched against
 * FeedViewType ordinals to pick a holder class. Each private builder inflates that holder's layout
 * from the parent with viewBind, then passes along the shared binders the holder needs.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.home.feed.FeedViewType
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.utils.extension.viewBind

/**
 * Holds one FeedViewBinder and one FeedViewClickBinder, and passes them to the holders it creates,
 * so those holders share the same binder instances.
 */
class HomeFeedViewHolderFactory(
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) {

    /**
     * viewType must be a FeedViewType ordinal, so the adapter's getItemViewType has to return
     * ordinals too. Reordering the enum constants changes these numbers. Any unmatched value, such
     * as -1, falls through to else and gets a feed item holder.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        FeedViewType.FEED_AD_BANNER.ordinal -> createFeedAdBannerViewHolder(parent)
        FeedViewType.FEED_TITLE.ordinal -> createFeedTitleViewHolder(parent)
        FeedViewType.FEED_ITEM.ordinal -> createFeedItemViewHolder(parent)
        FeedViewType.FEED_CURATION_ITEM.ordinal -> createFeedCurationViewHolder(parent)
        FeedViewType.FEED_CURATION_MEMBER.ordinal -> createFeedCurationMemberViewHolder(parent)
        FeedViewType.FEED_CURATION_DISCOUNT_ITEM.ordinal -> createFeedCurationDiscountViewHolder(
            parent
        )
        FeedViewType.FEED_SHORTCUT.ordinal -> createFeedShortcutViewHolder(parent)
        FeedViewType.FEED_SERVICE_INFO.ordinal -> createFeedServiceInfoViewHolder(parent)
        else -> createFeedItemViewHolder(parent)
    }

    private fun createFeedAdBannerViewHolder(
        parent: ViewGroup
    ) = HomeFeedAdBannerGroupViewHolder(
        parent.viewBind(R.layout.adapter_home_feed_ad_banner),
        feedViewBinder,
        feedViewClickBinder
    )

    /**
     * Title holders receive only the data binder and no click binder.
     */
    private fun createFeedTitleViewHolder(
        parent: ViewGroup
    ) = HomeFeedTitleViewHolder(
        parent.viewBind(R.layout.adapter_home_feed_title),
        feedViewBinder
    )

    /**
     * Uses the two-column grid search layout, and also serves as the fallback for unknown view
     * types.
     */
    private fun createFeedItemViewHolder(parent: ViewGroup) = HomeFeedItemViewHolder(
        parent.viewBind(R.layout.adapter_generic_search_two_column_grid),
        feedViewBinder,
        feedViewClickBinder
    )

    /**
     * All three curation holders inflate the same curation group layout and differ only in holder
     * class.
     */
    private fun createFeedCurationMemberViewHolder(
        parent: ViewGroup
    ) = HomeFeedCurationMemberGroupViewHolder(
        parent.viewBind(R.layout.adapter_home_feed_curation_group),
        feedViewBinder,
        feedViewClickBinder
    )

    private fun createFeedCurationViewHolder(
        parent: ViewGroup
    ) = HomeFeedCurationItemGroupViewHolder(
        parent.viewBind(R.layout.adapter_home_feed_curation_group),
        feedViewBinder,
        feedViewClickBinder
    )

    private fun createFeedCurationDiscountViewHolder(
        parent: ViewGroup
    ) = HomeFeedCurationDiscountItemGroupViewHolder(
        parent.viewBind(R.layout.adapter_home_feed_curation_group),
        feedViewBinder,
        feedViewClickBinder
    )

    private fun createFeedShortcutViewHolder(
        parent: ViewGroup
    ) = HomeFeedShortcutGroupViewHolder(
        parent.viewBind(R.layout.adapter_home_feed_shortcut_group),
        feedViewBinder,
        feedViewClickBinder
    )

    /**
     * The only holder built without either binder; it gets just its inflated layout.
     */
    private fun createFeedServiceInfoViewHolder(
        parent: ViewGroup
    ) = HomeFeedServiceInfoViewHolder(
        parent.viewBind(R.layout.adapter_home_feed_service_information)
    )
}
