/*
 * Shows one shortcut's image and title and reports taps to FeedViewClickBinder with that
 * shortcut's title and link. The click listener is set once in init and finds its item by position
 * in the owning HomeFeedShortcutAdapter's current list when tapped.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.databinding.AdapterHomeFeedShortcutBinding
import com.milalix.hellomarket.model.feed.FeedShortcutGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedShortcutAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder

class HomeFeedShortcutViewHolder(
    private val binding: AdapterHomeFeedShortcutBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter by lazy {
        // Safe cast: if the holder is not bound to a HomeFeedShortcutAdapter, the property is null
        // and taps are ignored instead of crashing.
        bindingAdapter as? HomeFeedShortcutAdapter
    }

    init {
        setUpListener()
    }

    fun bind(item: FeedShortcutGroupUiModel.ShortcutUiModel) {
        feedViewBinder.setItemImage(binding.imgItem, item.imageUrl)
        feedViewBinder.setTitle(binding.textTitle, item.title)
        binding.executePendingBindings()
    }

    private fun setUpListener() {
        setShortcutViewClick(binding.layoutRoot)
    }

    private fun setShortcutViewClick(view: ConstraintLayout) {
        view.setOnClickListener {
            // getOrNull also covers NO_POSITION while the row is being removed.
            adapter?.currentList?.getOrNull(bindingAdapterPosition)?.also {
                feedViewClickBinder.setShortcutClick(it.title, it.linkUrl)
            }
        }
    }
}
