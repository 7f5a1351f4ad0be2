/*
 * Shows the members of one curation member group as a ListAdapter compared by
 * FeedCurationMemberDiffUtilCallback. Holders are built from adapter_home_feed_curation_member
 * using viewBind, each taking the FeedViewBinder and FeedViewClickBinder this adapter was
 * constructed with, so display and click handling are shared across rows. Binding hands the member
 * at that position to its holder.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationMemberBinding
import com.milalix.hellomarket.model.feed.FeedCurationMemberGroupUiModel
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedCurationMemberViewHolder
import com.milalix.hellomarket.utils.extension.viewBind

class HomeFeedCurationMemberAdapter(
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : ListAdapter<FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel, HomeFeedCurationMemberViewHolder>(
    FeedCurationMemberDiffUtilCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeFeedCurationMemberViewHolder {
        return HomeFeedCurationMemberViewHolder(
            parent.viewBind<AdapterHomeFeedCurationMemberBinding>(R.layout.adapter_home_feed_curation_member),
            feedViewBinder,
            feedViewClickBinder
        )
    }

    override fun onBindViewHolder(holder: HomeFeedCurationMemberViewHolder, position: Int) {
        // Any position below 0 or past lastIndex returns early, leaving whatever the holder showed
        // before in place.
        if (position < 0 || position > currentList.lastIndex) return
        holder.bind(currentList[position])
    }
}
