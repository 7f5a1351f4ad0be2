/*
 * Resolves a RecyclerView child view to its ad banner group view holder, packaged as a plain
 * function value.
 */
package com.milalix.hellomarket.ui.home.feed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedAdBannerGroupViewHolder

class AdBannerViewHolderLookup(
    private val recyclerView: RecyclerView
) : (View) -> HomeFeedAdBannerGroupViewHolder? {
    override fun invoke(view: View): HomeFeedAdBannerGroupViewHolder? {
        // The safe cast gives null for any child that is bound to a different view holder type.
        return recyclerView.getChildViewHolder(view) as? HomeFeedAdBannerGroupViewHolder
    }
}
