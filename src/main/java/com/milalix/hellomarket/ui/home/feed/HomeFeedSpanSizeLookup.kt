/*
 * Tells a grid layout how many spans each home feed row takes, based on the adapter's view type at
 * that position.
 */
package com.milalix.hellomarket.ui.home.feed

import androidx.recyclerview.widget.GridLayoutManager

import com.milalix.hellomarket.common.constant.enums.home.feed.FeedViewType
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedAdapter
import com.milalix.hellomarket.utils.extension.orDefault

class HomeFeedSpanSizeLookup(
    private val adapter: HomeFeedAdapter
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // View types are compared against FeedViewType ordinals, so the adapter has to report
        // ordinal values for these branches to match.
        val viewType = adapter.getItemViewType(position).orDefault()
        return when (viewType) {
            FeedViewType.FEED_AD_BANNER.ordinal,
            FeedViewType.FEED_TITLE.ordinal,
            FeedViewType.FEED_CURATION_ITEM.ordinal,
            FeedViewType.FEED_CURATION_MEMBER.ordinal,
            FeedViewType.FEED_CURATION_DISCOUNT_ITEM.ordinal,
            FeedViewType.FEED_SHORTCUT.ordinal,
            FeedViewType.FEED_SERVICE_INFO.ordinal
                -> 2
            // Only plain feed items take one span. Every other type, listed or not, takes two, so
            // in a two-span grid items sit in pairs and all other rows fill the width.
            FeedViewType.FEED_ITEM.ordinal -> 1
            else -> 2
        }
    }
}
