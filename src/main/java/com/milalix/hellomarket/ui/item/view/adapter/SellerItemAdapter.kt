/*
 * Shows a seller's other items in a list whose final row is replaced by a link to the seller's
 * shop. New lists are diffed by SellerItemDiffCallback. Each holder attaches its click listeners
 * once, when it is created, and looks up its item by adapter position at tap time. Item rows pass
 * all view setup to ItemViewAdapterBinder, wish taps go to WishClickListener, and the shop row
 * uses memberIdx.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.databinding.AdapterMoveToShopBinding
import com.milalix.hellomarket.databinding.AdapterSellerItemBinding
import com.milalix.hellomarket.model.item.view.SellerItemUiModel
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.ui.item.view.listener.WishClickListener
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.viewBind

/**
 * memberIdx is used only by the shop row, which passes it unchanged to the store redirect.
 */
class SellerItemAdapter(
    private val itemViewAdapterBinder: ItemViewAdapterBinder,
    private val memberIdx: String,
    private val wishClickListener: WishClickListener,
) : ListAdapter<SellerItemUiModel, RecyclerView.ViewHolder>(SellerItemDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_SELLER_ITEM = 0
        private const val VIEW_TYPE_MOVE_TO_SHOP = 1
    }

    // The last position is shown as the "move to shop" entry instead of a seller item
    override fun getItemViewType(position: Int): Int = if (position != (itemCount - 1).orDefault()) {
        VIEW_TYPE_SELLER_ITEM
    } else {
        VIEW_TYPE_MOVE_TO_SHOP
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        // Any view type other than the seller one gets the shop row.
        VIEW_TYPE_SELLER_ITEM -> ItemViewHolder(parent.viewBind(R.layout.adapter_seller_item))
        else -> MoveToShopViewHolder(parent.viewBind(R.layout.adapter_move_to_shop))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // getOrNull skips a position outside the current list. Shop holders have nothing to bind,
        // so their content comes from the layout alone.
        currentList.getOrNull(position)?.let { data ->
            when (holder) {
                is ItemViewHolder -> {
                    holder.bind(data)
                }
            }
        }
    }

    inner class ItemViewHolder(private val binding: AdapterSellerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder, not on every bind, so they must read the item at
         * tap time rather than capture it.
         */
        init {
            setUpListener()
        }

        fun bind(item: SellerItemUiModel) {
            binding.run {
                val context = root.context
                val binder = this@SellerItemAdapter.itemViewAdapterBinder
                binder.setImage(imgItem, item.imageUrl, R.drawable.img_default_thumbnail_279x279)
                binder.setWishIcon(imgWish, item.isWish, R.drawable.ico_wish_s_32x32, R.drawable.ico_wish_n_32x32)
                binder.setBrandName(textBrandName, context, item.brandEnglishName, item.brandKoreanName)
                binder.setPrice(textItemPrice, item.price, true)
                binder.setSize(textSize, context, item.clothesSizeName, item.shoesSizeName, item.childCategory.id)
                // Applies the data-binding changes now, so a recycled row does not briefly keep
                // the previous item's values.
                executePendingBindings()
            }
        }

        private fun setUpListener() {
            binding.run {
                setItemClick(layoutRoot)
                setWishClick(imgWish)
            }
        }

        private fun setItemClick(view: ConstraintLayout) {
            // bindingAdapterPosition is NO_POSITION (-1) when the holder is no longer tied to a
            // position. getOrNull then returns null, so the tap is ignored.
            view.setOnClickListener { v ->
                currentList.getOrNull(bindingAdapterPosition)?.let { item ->
                    IntentBuilder.getBuilder(v.context, ItemViewActivity::class.java)
                        .withParams("ITEM_IDX", item.itemIdx.toString())
                        .withParams("LIST_TYPE", "seller_item")
                        .withParams("FROM", ActivityType.ITEM_VIEW_ACTIVITY.type)
                        .startActivity()
                }
            }
        }

        private fun setWishClick(view: AppCompatImageView) {
            // This only reports the tap along with the item's current wish state. The icon changes
            // only after a list with the updated isWish is submitted and the row is rebound.
            view.setOnClickListener {
                currentList.getOrNull(bindingAdapterPosition)?.let { item ->
                    wishClickListener.onWishClicked(item.itemIdx.toString(), item.isWish)
                }
            }
        }
    }

    inner class MoveToShopViewHolder(private val binding: AdapterMoveToShopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            setUpListener()
        }

        private fun setUpListener() {
            binding.run {
                setMoveToSellerShopClick(this@run.layoutRoot)
            }
        }

        private fun setMoveToSellerShopClick(view: ConstraintLayout) {
            view.setOnClickListener {
                // No target class is given here. The builder carries the extra flags and is
                // handed, together with memberIdx, to AppUrlScheme.redirectStore.
                val intentBuilder = IntentBuilder.getBuilder(it.context)
                    .withParams("FROM", ActivityType.ITEM_VIEW_ACTIVITY.type)
                    .withParams("IS_ITEM_DETAIL_SALE_BANNER", true)

                AppUrlScheme.redirectStore(memberIdx, intentBuilder)
            }
        }
    }
}
