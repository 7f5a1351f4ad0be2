/*
 * Hosts a nested list of shortcuts inside one feed row. init builds the nested RecyclerView's
 * adapter and spacing once per holder, and bind only hands a new item list to that adapter. Each
 * shortcut is drawn and clicked through the same FeedViewBinder and FeedViewClickBinder given to
 * this holder.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.databinding.AdapterHomeFeedShortcutGroupBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.model.feed.FeedShortcutGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedShortcutAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalGridSpacingItemDecoration

class HomeFeedShortcutGroupViewHolder(
    private val binding: AdapterHomeFeedShortcutGroupBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setUpShortcutRecyclerView()
    }

    fun bind(group: FeedShortcutGroupUiModel) {
        setShotcutList(binding.recyclerViewHomeFeedShortcut, group.items)
        binding.executePendingBindings()
    }

    private fun setUpShortcutRecyclerView() {
        with(binding.recyclerViewHomeFeedShortcut) {
            // Keeps a second adapter and a duplicate spacing decoration from being added if the
            // list is already configured.
            if (adapter != null) return
            adapter = HomeFeedShortcutAdapter(feedViewBinder, feedViewClickBinder)
            addItemDecoration(
                HorizontalGridSpacingItemDecoration(
                    10.getDp(),
                    14.getDp()
                )
            )
            // With no item animator, replacing the list on rebind does not animate the shortcuts.
            // Fixed size lets the list skip measuring itself again when only its contents change.
            itemAnimator = null
            setHasFixedSize(true)
        }
    }

    private fun setShotcutList(view: RecyclerView, items: List<FeedShortcutGroupUiModel.ShortcutUiModel>) {
        (view.adapter as HomeFeedShortcutAdapter).submitList(items)
    }
}
