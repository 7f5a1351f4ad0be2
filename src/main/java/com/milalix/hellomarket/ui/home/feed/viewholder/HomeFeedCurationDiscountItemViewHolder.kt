/*
 * Renders one discounted product card in the curation row. bind pushes the image, the discount
 * rate, the wish icon state, sell-state dimming, brand names and prices through FeedViewBinder,
 * then flushes pending bindings. Clicks are wired once in init. For both the card and the wish
 * icon, the listener reads the current item from the owning HomeFeedCurationDiscountItemAdapter at
 * click time before calling FeedViewClickBinder.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationDiscountItemBinding
import com.milalix.hellomarket.model.feed.FeedCurationDiscountItemGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedCurationDiscountItemAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder

class HomeFeedCurationDiscountItemViewHolder(
    private val binding: AdapterHomeFeedCurationDiscountItemBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved on the first click and cached, including a null if the cast fails.
     */
    private val adapter by lazy {
        bindingAdapter as? HomeFeedCurationDiscountItemAdapter
    }

    /**
     * Listeners are set once here, not per bind, because each one fetches its item by position
     * when tapped.
     */
    init {
        setUpListener()
    }

    fun bind(item: FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel) {
        binding.run {
            feedViewBinder.setItemImage(imgItem, item.imageUrl)
            // The same discount rate feeds both the image tag and the price-line text.
            feedViewBinder.setDiscountPercent(textDiscountPercentTag, item.discountRate)
            feedViewBinder.setWishIcon(imgWish, item.isWish, FeedViewBinder.WishIcon.NOT_WISH_WHITE)
            // Wish enablement and dimming both follow sellStateCode, applied after the wish icon
            // itself is set.
            feedViewBinder.setWishEnableWithSellState(imgWish, item.sellStateCode)
            feedViewBinder.setDimmedWithSellState(imgSellState, item.sellStateCode)
            feedViewBinder.setBrandName(textBrandName, item.brandKorean, item.brandEnglish)
            feedViewBinder.setPriceWithStrikeThrough(textItemPriceBeforeDiscount, item.priceWithDiscount)
            feedViewBinder.setDiscountPercent(textDiscountPercent, item.discountRate)
            feedViewBinder.setItemPrice(textItemPrice, item.price, false)
            executePendingBindings()
        }
    }

    private fun setUpListener() {
        binding.run {
            setWishClick(imgWish)
            setItemViewClick(layoutRoot)
        }
    }

    private fun setItemViewClick(view: ConstraintLayout) {
        view.setOnClickListener {
            // bindingAdapterPosition is read when tapped, so the item matches what is shown now.
            // During removal it can be NO_POSITION (-1), and getOrNull then skips the call.
            adapter?.currentList?.getOrNull(bindingAdapterPosition)?.let { item ->
                feedViewClickBinder.setItemViewClick(it.context, item.itemIdx, item.feedType, item.featuredIdx)
            }
        }
    }

    private fun setWishClick(view: AppCompatImageView) {
        view.setOnClickListener {
            // The item's current isWish is passed along with its index, feed type and featured
            // index.
            adapter?.currentList?.getOrNull(bindingAdapterPosition)?.let { item ->
                feedViewClickBinder.setWishClick(item.itemIdx, item.isWish, item.feedType, item.featuredIdx)
            }
        }
    }
}
