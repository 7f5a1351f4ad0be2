/*
 * Paging adapter for the grid of items from followed members. Each holder fills the shared item
 * widget by hand: image with a default thumbnail, a sold-out or reserved tag, wish heart, brand,
 * price, title, size, delivery tag and posting age. Tapping the card opens ItemViewActivity with
 * the item index and source extras. Tapping the heart sends the index, the current wish flag and
 * the position to the view model, and updateWish lets the caller change one item's wish flag in
 * the snapshot and redraw that row.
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
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.ui.home.attention.HomeAttentionFollowingViewModel
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.utils.DateTimeUtils
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

// 홈-팔로잉 탭 관심 아이템 보여주는 List Adapter
class HomeAttentionFollowingMemberItemAdapter(private val followingViewModel: HomeAttentionFollowingViewModel) : PagingDataAdapter<ItemEntity, HomeAttentionFollowingMemberItemAdapter.AttentionFollowingMemberItemViewHolder>(AttentionFollowingMemberItemDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttentionFollowingMemberItemViewHolder {
        val binding = WidgetAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttentionFollowingMemberItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttentionFollowingMemberItemViewHolder, position: Int) {
        // Null placeholders are left unbound until their page loads.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Writes isWish on the snapshot entity; if the entity or its activity is null, the write is
     * skipped, but notifyItemChanged still rebinds the row.
     */
    fun updateWish (position: Int, isWish: Boolean?) {
        this.snapshot()[position]?.activity?.isWish = isWish
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int): Int {
        // 위치마다 다른 뷰 타입을 사용해 뷰홀더 재사용을 막음
        return position
    }

    inner class AttentionFollowingMemberItemViewHolder(
        private val binding: WidgetAdapterItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Every read below is null-safe, so a missing field leaves its text empty or falls back to
         * the default images.
         */
        fun bind(item: ItemEntity?) {

            // Each bind hands imageUrl the possibly null URL together with the default thumbnail
            // drawable.
            ViewBindingAdapter.imageUrl(
                binding.imgItem,
                item?.media?.imageUrl,
                binding.imgItem.context.getDrawable(R.drawable.img_default_thumbnail_279x279)
            )

            val sellState = item?.property?.sellState?.code

            // Compares the code string with each enum's stateName; when the item, property or code
            // is null, neither matches and the tag is hidden.
            val soldOutOrReserved = sellState == SellState.SOLDOUT.stateName || sellState == SellState.RESERVED.stateName

            // 아이템 매물 상태 장식용 이미지
            ViewBindingAdapter.visible(binding.imgSellState, soldOutOrReserved)

            // Only two states reach this branch: RESERVED gets the reserve tag and SOLDOUT gets
            // the sold-out tag.
            if (soldOutOrReserved) {
                binding.imgSellState.setImageResource(
                    if (sellState == SellState.RESERVED.stateName) R.drawable.img_tag_album_reserve else R.drawable.img_tag_list_soldout
                )
            }

            // 아이템 찜 상태
            binding.imgWish.setImageResource(
                item?.activity?.isWish?.let {
                    // true shows the filled heart and false shows the empty one.
                    if (it) R.drawable.ico_wish_s_72x66 else R.drawable.ico_wish_n_72x66
                } ?: run { R.drawable.ico_wish_n_72x66 } // null이면 비어있는 하트로 표시
            )

            // 브랜드 이름
            attentionBrandText(binding.textBrandName, item?.brand?.name)

            // 아이템 가격
            binding.textItemPrice.text = item?.property?.price?.let { price -> StringUtils.getPriceCommaWithCurrency(price) }

            // 아이템 제목
            binding.textItemTitle.text = item?.title

            // 아이템 사이즈
            val size = item?.size?.name ?: ""
            // Both branches set visibility, so a view shown for an earlier item is hidden again
            // when the size is blank.
            binding.textSize.apply {
                if (size.isBlank()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = size
                }
            }

            // 배송비 유료/무료 여부
            ViewBindingAdapter.visible(binding.textFreeDelivery, item?.property?.hasDeliveryFee == true)

            // 아이템 등록일자
            binding.textTimeAgo.text = item?.timestamp?.let { timeStamp -> DateTimeUtils.getTimeAgoFromTimeStamp(timeStamp) }

            // Everything above is set directly on the views; this only flushes any pending binding
            // work.
            binding.executePendingBindings()

            // The listener is rebuilt on each bind and captures the item currently shown. ITEM_IDX
            // is sent as a string, LIST_TYPE is fixed to follow_item, and FROM_METHOD is a text
            // built from the holder class name and the index.
            binding.layoutRoot.setOnClickListener {
                IntentBuilder.getBuilder(binding.layoutRoot.context, ItemViewActivity::class.java)
                    .withParams("ITEM_IDX", item?.itemIdx.toString())
                    .withParams("FROM", FragmentType.HOME_ATTENTION_FOLLOWING_FRAGMENT.type)
                    .withParams("LIST_TYPE", "follow_item")
                    .withParams("FROM_METHOD", this::class.java.simpleName + " layoutRoot Clicked item?.itemIdx.toString(): ${item?.itemIdx}")
                    .startActivity()
            }

            // Sends the wish flag as it is before the tap, with absoluteAdapterPosition read at
            // tap time, which is the position argument that updateWish takes.
            binding.layoutWish.setOnClickListener {
                followingViewModel.onWishClicked(
                    item?.itemIdx,
                    item?.activity?.isWish,
                    absoluteAdapterPosition
                )
            }
        }
    }
}
