/*
 * Shows one feed group as a title above a horizontal, nested list of curation members. The
 * constructor runs the one-time layout setup, which hides the unused header views and gives the
 * inner RecyclerView its member adapter, horizontal layout and margins. Each later bind call only
 * updates the title and submits the group's member list to that adapter. The holder exposes its
 * adapter position and inner layout manager through NestedRecyclerViewViewHolder.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationGroupBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.model.feed.FeedCurationMemberGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedCurationMemberAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.utils.ui.staterestoration.NestedRecyclerViewViewHolder

class HomeFeedCurationMemberGroupViewHolder(
    private val binding: AdapterHomeFeedCurationGroupBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root), NestedRecyclerViewViewHolder {

    /**
     * Setup runs once per holder, so rebinding a recycled holder only swaps data and never
     * rebuilds the nested list.
     */
    init {
        setUpLayout()
    }

    fun bind(
        group: FeedCurationMemberGroupUiModel
    ) = with(binding) {
        feedViewBinder.setTitle(
            view = textCurationTitleSecondLine,
            title = group.feedTitle
        )

        setCurationMemberList(
            view = recyclerViewHomeFeedCurationItem,
            list = group.items
        )

        executePendingBindings()
    }

    /**
     * absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound to an
     * adapter position.
     */
    override fun absolutePosition(): Int = absoluteAdapterPosition

    override fun getLayoutManager(): LinearLayoutManager? {
        // The as? cast gives null instead of throwing if the layout manager is missing or of
        // another type.
        return binding.recyclerViewHomeFeedCurationItem.layoutManager as? LinearLayoutManager
    }

    private fun setUpLayout() = with(binding) {
        // Only the second title line and the nested list are filled in by bind; these header views
        // stay hidden.
        textShowAll.isVisible = false

        textCurationTitleFirstLine.isVisible = false

        setUpCurationMemberRecyclerView(recyclerViewHomeFeedCurationItem)
    }

    private fun setUpCurationMemberRecyclerView(view: RecyclerView) {
        // If the adapter is already set, setup is skipped, so a second call cannot stack another
        // margin decoration.
        if(view.adapter != null) return

        view.apply {
            adapter = HomeFeedCurationMemberAdapter(
                feedViewBinder = feedViewBinder,
                feedViewClickBinder = feedViewClickBinder
            )

            layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

            addItemDecoration(
                HorizontalMarginItemDecoration(
                    innerMargin = getDp(4),
                    startMargin = getDp(17),
                    endMargin = getDp(17)
                )
            )

            // With no item animator, submitting a new list updates the rows without change
            // animations.
            itemAnimator = null
            setHasFixedSize(true)
        }
    }

    private fun setCurationMemberList(
        view: RecyclerView,
        list: List<FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel>
    ) {
        (view.adapter as HomeFeedCurationMemberAdapter).submitList(list)
    }
}
