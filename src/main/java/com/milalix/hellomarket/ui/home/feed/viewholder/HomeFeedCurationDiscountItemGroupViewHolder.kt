/*
 * Binds one curation group row of the home feed. On construction the holder sets up an inner list
 * with its own HomeFeedCurationDiscountItemAdapter and spacing. bind sets the title and submits
 * the group's discount items to that inner adapter. A title click looks up the group in the outer
 * HomeFeedAdapter to open the show-all link. Through NestedRecyclerViewViewHolder the holder also
 * exposes its position and inner layout manager.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationGroupBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.model.feed.FeedCurationDiscountItemGroupUiModel
import com.milalix.hellomarket.model.feed.toFeedCurationDiscountGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedAdapter
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedCurationDiscountItemAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalGridSpacingItemDecoration
import com.milalix.hellomarket.utils.ui.staterestoration.NestedRecyclerViewViewHolder

class HomeFeedCurationDiscountItemGroupViewHolder(
    private val binding: AdapterHomeFeedCurationGroupBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder,
) : RecyclerView.ViewHolder(binding.root), NestedRecyclerViewViewHolder {

    /**
     * This is the outer feed adapter, read only in the title click listener. lazy caches the first
     * result, including null if bindingAdapter is not a HomeFeedAdapter at that moment.
     */
    private val adapter by lazy {
        bindingAdapter as? HomeFeedAdapter
    }

    init {
        setUpCurationItemRecyclerView()
        setUpListener()
    }

    fun bind(group: FeedCurationDiscountItemGroupUiModel) {
        binding.run {
            feedViewBinder.setTitle(textCurationTitleSecondLine, group.feedTitle)
            setCurationDiscountItemList(recyclerViewHomeFeedCurationItem, group.items)
            executePendingBindings()
        }
    }

    private fun setUpCurationItemRecyclerView() {
        with(binding.recyclerViewHomeFeedCurationItem) {
            // Inside with, adapter means the inner RecyclerView's adapter, not the lazy property
            // above. The null check keeps the adapter and decoration from being added twice.
            if (adapter == null) {
                adapter = HomeFeedCurationDiscountItemAdapter(
                    feedViewBinder = feedViewBinder,
                    feedViewClickBinder = feedViewClickBinder,
                )
                addItemDecoration(
                    HorizontalGridSpacingItemDecoration(
                        columnSpacing = 8.getDp(),
                        rowSpacing = 12.getDp(),
                        includeColumnEdge = true,
                        edgeColumnSpacing = 20.getDp()
                    )
                )
                // With no item animator, submitList updates redraw without change animations.
                // Fixed size lets the inner list skip relayout of itself when its contents change.
                itemAnimator = null
                setHasFixedSize(true)
            }
        }
    }

    private fun setUpListener() {
        binding.run {
            setShowAllViewClick(layoutTitle)
        }
    }

    /**
     * The unchecked cast relies on init having installed HomeFeedCurationDiscountItemAdapter on
     * this RecyclerView.
     */
    private fun setCurationDiscountItemList(view: RecyclerView, items: List<FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel>?) {
        view.run {
            (adapter as HomeFeedCurationDiscountItemAdapter).submitList(items)
        }
    }

    private fun setShowAllViewClick(view: View) {
        view.setOnClickListener {
            // The group is looked up by position at click time rather than captured in bind.
            // NO_POSITION (-1) or an out-of-range index gives null, and the click then does
            // nothing.
            adapter?.currentList?.getOrNull(bindingAdapterPosition)?.toFeedCurationDiscountGroupUiModel()?.let { item ->
                feedViewClickBinder.setShowAllClick(
                    linkUrl = item.feedLink,
                    feedType = item.feedType,
                    featuredIdx = item.featuredIdx
                )
            }
        }
    }

    /**
     * The absolute position in the outer list pairs with the inner layout manager below, so
     * callers can tell which row a nested list belongs to.
     */
    override fun absolutePosition(): Int = absoluteAdapterPosition

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.recyclerViewHomeFeedCurationItem.layoutManager
    }
}
