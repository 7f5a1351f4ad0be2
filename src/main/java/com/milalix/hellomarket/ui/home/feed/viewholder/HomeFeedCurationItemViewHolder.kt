/*
 * Shows one item in a curation group's horizontal list and forwards taps on it. bind passes the
 * item's image, brand names, price, wish state and sell state to FeedViewBinder, which styles the
 * views. The wish and root-view click listeners are set once in init. Each one looks up the item
 * by its current position in the HomeFeedCurationItemAdapter list and passes that item's index,
 * feed type and featured index to FeedViewClickBinder.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationItemBinding
import com.milalix.hellomarket.model.feed.FeedCurationItemGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedCurationItemAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder

class HomeFeedCurationItemViewHolder(
    private val binding: AdapterHomeFeedCurationItemBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved lazily on first click and cast to the inner curation adapter; it is null for any
     * other adapter type.
     */
    private val adapter by lazy {
        bindingAdapter as? HomeFeedCurationItemAdapter
    }

    init {
        setUpListener()
    }

    fun bind(item: FeedCurationItemGroupUiModel.FeedCurationItemUiModel) {
        binding.apply {
            feedViewBinder.setItemImage(imgItem, item.imageUrl)
            feedViewBinder.setStyledBrandName(textBrandName, item.brandKorean, item.brandEnglish)
            // The false flag is passed to setItemPrice unchanged for every curation item.
            feedViewBinder.setItemPrice(textItemPrice, item.price, false)
            feedViewBinder.setWishIcon(imgWish, item.isWish, FeedViewBinder.WishIcon.NOT_WISH_WHITE)
            // After the icon is set, the sell state decides whether the wish icon is enabled and
            // whether the sell-state overlay is dimmed.
            feedViewBinder.setWishEnableWithSellState(imgWish, item.sellStateCode)
            feedViewBinder.setDimmedWithSellState(imgSellState, item.sellStateCode)
            executePendingBindings()
        }
    }

    private fun setUpListener() {
        with(binding) {
            setWishClick(imgWish)
            setItemViewClick(layoutRoot)
        }
    }

    private fun setItemViewClick(view: ConstraintLayout) {
        view.setOnClickListener {
            // An unbound holder has position -1, so getOrNull yields null and the tap is dropped.
            adapter?.currentList?.getOrNull(bindingAdapterPosition)?.let { curationItem ->
                feedViewClickBinder.setItemViewClick(
                    it.context,
                    curationItem.itemIdx,
                    curationItem.feedType,
                    curationItem.featuredIdx
                )
            }
        }
    }

    private fun setWishClick(view: AppCompatImageView) {
        view.setOnClickListener {
            // The wish flag comes from the item in the adapter's current list, so it reflects the
            // last submitted data, not any change made to the view afterward.
            adapter?.currentList?.getOrNull(bindingAdapterPosition)?.let { curationItem ->
                feedViewClickBinder.setWishClick(
                    curationItem.itemIdx,
                    curationItem.isWish,
                    curationItem.feedType,
                    curationItem.featuredIdx
                )
            }
        }
    }


}
