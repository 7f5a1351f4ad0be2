/*
 * Shows a paged list of wished items, binding each entry's image, sale-state tag, wish icon,
 * brand, price, title, size, free-delivery flag and age into one inflated row layout. Tapping a
 * row opens the item screen with extras that name this list as the origin. Tapping the wish area
 * passes the item index, the current wish flag and the row position to the view model. updateWish
 * sets the flag on the loaded entry at a position and redraws that row, so a wish change can be
 * shown without reloading the page.
 */
package com.milalix.hellomarket.ui.home.attention.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.databinding.WidgetAdapterItemBinding
import com.milalix.hellomarket.domain.item.entity.model.wish.WishItemEntity
import com.milalix.hellomarket.ui.home.attention.HomeAttentionWishViewModel
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.utils.DateTimeUtils
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

class HomeAttentionWishItemAdapter(private val wishViewModel: HomeAttentionWishViewModel) : PagingDataAdapter<WishItemEntity, HomeAttentionWishItemAdapter.AttentionWishViewHolder>(AttentionWishDiff) {
    inner class AttentionWishViewHolder(private val binding: WidgetAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WishItemEntity?) {
            ViewBindingAdapter.imageUrl(binding.imgItem, item?.media?.imageUrl, binding.imgItem.context.getDrawable(R.drawable.img_default_thumbnail_279x279))

            binding.imgSellState.apply {
                val sellCode = item?.property?.sellState?.code
                // Only the SOLDOUT and RESERVED codes show a tag, and any other state or a null
                // code hides the tag view.
                val hasStateTag = sellCode == SellState.SOLDOUT.stateName || sellCode == SellState.RESERVED.stateName

                ViewBindingAdapter.visible(this, hasStateTag)
                if (hasStateTag)
                    // Within a tagged row, RESERVED picks the reserve image, so the else branch
                    // can only be reached by SOLDOUT.
                    setImageResource(when (sellCode) {
                        SellState.RESERVED.stateName -> R.drawable.img_tag_album_reserve

                        else -> R.drawable.img_tag_list_soldout
                    })
            }

            // A null item or a null isWish both count as not wished and get the empty icon.
            binding.imgWish.setImageResource(if (item?.activity?.isWish == true) R.drawable.ico_wish_s_72x66 else R.drawable.ico_wish_n_72x66)

            attentionBrandText(binding.textBrandName, item?.brand?.name)
            binding.textItemPrice.text = item?.property?.price?.text

            binding.textItemTitle.text = item?.title

            binding.textSize.apply {
                // A missing size becomes an empty string, so null, empty and whitespace-only sizes
                // all hide the view.
                val itemSize = item?.size?.name ?: ""

                if (itemSize.isBlank())
                    visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    text = itemSize
                }
            }

            ViewBindingAdapter.visible(binding.textFreeDelivery, item?.property?.hasDeliveryFee == true)

            // A null timestamp sets the text to null, clearing any age left over from an earlier
            // bind.
            binding.textTimeAgo.text = item?.timestamp?.let { DateTimeUtils.getTimeAgoFromTimeStamp(it) }
            // Applies pending binding updates now, so the row is drawn with these values at once.
            binding.executePendingBindings()

            binding.layoutRoot.setOnClickListener {
                IntentBuilder
                        .getBuilder(binding.layoutRoot.context, ItemViewActivity::class.java)
                        .withParams("VIEW_LOCATION", "interest_screen")
                        .withParams("LIST_TYPE", "my_wish")
                        .withParams("ITEM_IDX", item?.itemIdx.toString())
                        .withParams("FROM", FragmentType.HOME_ATTENTION_WISH_FRAGMENT.type)
                        .withParams("FROM_METHOD", "${this::class.java.simpleName} layoutRoot Clicked item?.itemIdx.toString(): ${item?.itemIdx.toString()}").startActivity()
            }

            binding.layoutWish.setOnClickListener {
                // The position is read when the tap happens rather than at bind time, so it
                // follows any shift in the list after binding.
                wishViewModel.onWishClicked(item?.itemIdx.toString(), item?.activity?.isWish, absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionWishViewHolder {
        val binding = WidgetAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AttentionWishViewHolder(binding)
    }

    /**
     * Each position gets its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: AttentionWishViewHolder, position: Int) {
        val item = getItem(position)

        // Null entries (placeholders not yet loaded) are skipped and bind is not called for them.
        item?.let { holder.bind(it) }
    }

    fun updateWish(position: Int, isWish: Boolean?) {
        // The position must be inside the currently loaded snapshot, or this lookup throws.
        val wishItem = snapshot()[position]

        wishItem?.activity?.isWish = isWish
        // The rebind reads isWish again, so the wish icon shows the new value.
        notifyItemChanged(position)
    }
}
