/*
 * Binds one feed product to a two-column grid cell and forwards wish and cell taps to
 * FeedViewClickBinder. bind pushes each field of a FeedItemUiModel through FeedViewBinder. The
 * click listeners are attached once in init and look the item up again in the owning
 * HomeFeedAdapter's current list when tapped, so a recycled holder reports the row it shows now,
 * not one it showed before.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.databinding.AdapterGenericSearchTwoColumnGridBinding
import com.milalix.hellomarket.model.feed.FeedItemUiModel
import com.milalix.hellomarket.model.feed.toFeedItemUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder

class HomeFeedItemViewHolder(
    private val binding: AdapterGenericSearchTwoColumnGridBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy so the cast runs only on the first tap, because bindingAdapter is set only while the
     * holder is bound to an adapter.
     */
    private val adapter by lazy {
        bindingAdapter as HomeFeedAdapter
    }

    init {
        setUpListener()
    }

    fun bind(item: FeedItemUiModel) {
        feedViewBinder.setItemImage(binding.imgItem, item.imageUrl)
        feedViewBinder.setTitle(binding.textItemTitle, item.title)
        feedViewBinder.setItemPrice(binding.textItemPrice, item.price, false)
        feedViewBinder.setSize(binding.textSize, item.size.sizeIdx, item.size.name)
        feedViewBinder.setStyledBrandName(binding.textBrandName, item.brand.korean, item.brand.english)
        feedViewBinder.setWishIcon(binding.imgWish, item.isWish, FeedViewBinder.WishIcon.NOT_WISH_WHITE)
        feedViewBinder.setZeroCommission(binding.layoutCommission, item.hasCharge)
        // Applies pending data-binding changes now instead of on the next frame, so a recycled
        // cell never briefly shows the previous item's values.
        binding.executePendingBindings()
    }

    private fun setUpListener() {
        setWishClick(binding.imgWish)
        setItemViewClick(binding.layoutRoot)
    }

    private fun setWishClick(view: AppCompatImageView) {
        view.setOnClickListener {
            // getOrNull turns NO_POSITION (-1), seen while the row is being removed or detached,
            // into null. A null result from toFeedItemUiModel also drops the tap.
            adapter.currentList.getOrNull(bindingAdapterPosition)?.toFeedItemUiModel()?.also {
                feedViewClickBinder.setWishClick(it.itemIdx, it.isWish, it.type)
            }
        }
    }

    private fun setItemViewClick(view: ConstraintLayout) {
        view.setOnClickListener {
            adapter.currentList.getOrNull(bindingAdapterPosition)?.toFeedItemUiModel()?.also {
                feedViewClickBinder.setItemViewClick(view.context, it.itemIdx, it.type)
            }
        }
    }
}
