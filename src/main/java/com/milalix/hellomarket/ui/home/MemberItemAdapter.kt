/*
 * Lists one seller's items in a RecyclerView and adds a single "move to shop" tile after them,
 * built on DataBoundListAdapter. The item count is raised by one and the view type is picked by
 * position, so the last slot is always the shop tile. Tapping an item opens ItemViewActivity,
 * tapping its wish area goes to the WishItemClickEvent, and tapping the shop tile redirects to the
 * store of the member held in rankerEntity.
 */
package com.milalix.hellomarket.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.constant.Define
import com.milalix.hellomarket.databinding.AdapterMoveToShopBinding
import com.milalix.hellomarket.databinding.AdapterRecommendMemberItemBinding
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.member.entity.model.RankerEntity
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.ui.view.adapter.DataBoundListAdapter
import com.milalix.hellomarket.ui.view.adapter.DataBoundViewHolder
import com.milalix.hellomarket.utils.GlideApp
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.core.AppExecutors
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme

class MemberItemAdapter(
  val appExecutors: AppExecutors,
  val event: WishItemClickEvent,
  val className: String
) : DataBoundListAdapter<ItemEntity>(
  appExecutors,
  object : DiffUtil.ItemCallback<ItemEntity>() {
    /**
     * Rows are matched by itemIdx, while content changes are found through ItemEntity's equals.
     */
    override fun areItemsTheSame(oldItem: ItemEntity, newItem: ItemEntity): Boolean {
      return oldItem.itemIdx == newItem.itemIdx
    }

    override fun areContentsTheSame(oldItem: ItemEntity, newItem: ItemEntity): Boolean {
      return oldItem == newItem
    }
  }
) {
  // This is read only when the shop tile is tapped, so it can be set or replaced after the list is
  // shown without rebinding.
  var rankerEntity: RankerEntity? = null

  interface WishItemClickEvent {
    fun onClickWishItem(item: ItemEntity?)
  }

  inner class ItemViewHolder(binding: AdapterRecommendMemberItemBinding) :
    DataBoundViewHolder(binding) {
    init {
      binding.layoutRoot.setOnClickListener {
        // binding.item is read when the click happens, so this listener, set once in init, follows
        // whatever item the holder was last bound to.
        IntentBuilder.getBuilder(binding.layoutRoot.context, ItemViewActivity::class.java)
          .withParams("ITEM_IDX", binding.item?.itemIdx)
          .withParams("FROM", ActivityType.RECOMMEND_MEMBER_ACTIVITY.type)
          .withParams("FROM_METHOD", this.javaClass.simpleName + " layoutRoot Clicked item?.itemIdx: ${binding.item?.itemIdx}")
          .startActivity()
      }
      binding.layoutWish.setOnClickListener {
        event.onClickWishItem(binding.item)
      }
    }
  }

  inner class MoveToShopViewHolder(binding: AdapterMoveToShopBinding) :
    DataBoundViewHolder(binding) {
    init {
      binding.layoutRoot.setOnClickListener { view ->
        val memberIds = rankerEntity?.identity?.memberIdx

        // If the ranker, its identity or memberIdx is missing, or memberIdx is blank, the tap does
        // nothing instead of redirecting without a store.
        if (memberIds.isNullOrBlank()) return@setOnClickListener

        val builder = IntentBuilder.getBuilder(view.context)
          .withParams("FROM", className)

        AppUrlScheme.redirectStore(memberIds, builder)
      }
    }
  }

  override fun getBasicItemCount(): Int {
    // 가게 구경하기 아이템 개수를 더함
    return super.getBasicItemCount() + 1
  }

  override fun getBasicItemViewType(position: Int): Int {
    // This compares against the raised count. With 4 items basicItemCount is 5, so only position 4
    // is the shop tile and positions 0 to 3 are items. With an empty list, position 0 is the shop
    // tile.
    return if (position == basicItemCount - 1) {
      VIEW_TYPE_MOVE_TO_SHOP
    } else {
      VIEW_TYPE_RECOMMEND_ITEM
    }
  }

  override fun onBasicCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder {
    return if (viewType == VIEW_TYPE_RECOMMEND_ITEM) {
      ItemViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.adapter_recommend_member_item, parent, false
        )
      )
    } else {
      MoveToShopViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.adapter_move_to_shop, parent, false
        )
      )
    }
  }

  override fun bind(binding: ViewDataBinding, item: ItemEntity?, position: Int) {
    // Only item rows are filled here, and the shop tile's binding is left as inflated.
    if (binding is AdapterRecommendMemberItemBinding) {
      binding.item = item

      GlideApp.with(binding.imgItem.context)
        .load(item?.media?.imageUrl)
        .centerCrop()
        .placeholder(R.drawable.hds_round_border01_radius8)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.imgItem)

      // The sell state code picks a reserved or sold-out tag. Any other code, or a null item,
      // property or state, hides the tag so a reused row does not keep the last item's tag.
      when {
        Define.NewSellState.RESERVED.type == item?.property?.sellState?.code -> {
          binding.imgSellState.visibility = View.VISIBLE
          binding.imgSellState.setImageResource(R.drawable.img_tag_album_reserve)
        }

        Define.NewSellState.SOLDOUT.type == item?.property?.sellState?.code -> {
          binding.imgSellState.visibility = View.VISIBLE
          binding.imgSellState.setImageResource(R.drawable.img_tag_list_soldout)
        }

        else -> {
          binding.imgSellState.visibility = View.GONE
        }
      }

      // 무료배송 유무
      if (item?.property?.hasDeliveryFee == true) {
        binding.textFreeDelivery.visibility = View.VISIBLE
      } else {
        binding.textFreeDelivery.visibility = View.GONE
      }

      // This applies the new item variable now instead of on the next frame.
      binding.executePendingBindings()
    }
  }

  // The id is the position itself, so it follows slots, not items.
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  companion object {
    private const val VIEW_TYPE_RECOMMEND_ITEM = 0
    private const val VIEW_TYPE_MOVE_TO_SHOP = 1
  }
}
