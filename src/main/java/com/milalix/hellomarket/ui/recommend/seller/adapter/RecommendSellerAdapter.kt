/*
 * Shows a list of recommended sellers. Each row has a profile image, a nickname, a formatted item
 * count, the follow state, a main image from the seller's first item and a nested list of up to
 * four more items. Each bind fills the row through the view holder's helper extensions in turn and
 * then flushes the data binding. Follow taps go to the actionFollowing callback with the seller
 * id, the bound follow state and the adapter position, and updateFollowing takes that position
 * back to redraw the row. Rows are matched by memberIdx when a new list is diffed.
 */
package com.milalix.hellomarket.ui.recommend.seller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.databinding.AdapterRecommendSellerBinding
import com.milalix.hellomarket.model.recommend.seller.RecommendSellerItemUiModel
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme
import com.milalix.hellomarket.utils.extension.submitList
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter
import kotlin.math.min

/**
 * 인기 판매자 추천 Adapter
 */
class RecommendSellerAdapter(
    val actionFollowing: ((String, Boolean, Int) -> Unit)
) : ListAdapter<RecommendSellerItemUiModel, RecommendSellerAdapter.RecommendSellerViewHolder>(DiffCallback()) {

    companion object {
        // 서브 아이템 최대 개수
        private const val MAX_SUB_ITEMS = 5

        /**
         * Together with MAX_SUB_ITEMS, this gives the inclusive start and exclusive end indices
         * into item.items for the nested list; index 0 feeds the main image, so at most four sub
         * items are shown.
         */
        private const val MIN_SUB_ITEMS = 1
    }

    /**
     * Each call inflates a new row binding without attaching it to parent, because RecyclerView
     * attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendSellerViewHolder {
        val binding: AdapterRecommendSellerBinding = AdapterRecommendSellerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return RecommendSellerViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: RecommendSellerViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(item = it) }
    }

    /**
     * Ids equal positions, so an id follows the row's place rather than the seller in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position reports its own view type, so a holder created for one position is only reused
     * for that same position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Changes the follow state of the model at position in place and rebinds that row; positions
     * outside currentList, including RecyclerView.NO_POSITION (-1), are ignored.
     */
    fun updateFollowing(position: Int, isFollowing: Boolean) {
        if(position < 0 || position >= currentList.size) return

        // The model is mutated, not replaced, so a diff would see no change; notifyItemChanged is
        // what makes the row redraw with the new state.
        currentList[position].isFollowing = isFollowing
        notifyItemChanged(position)
    }

    inner class RecommendSellerViewHolder(
        private val binding: AdapterRecommendSellerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read from the root view on each access instead of being stored.
         */
        private val context: Context get() = binding.root.context

        fun bind(item: RecommendSellerItemUiModel) {
            binding.apply {
                bindSellerInfo(item = item)
                bindFollowMember(isFollowMember = item.isFollowing)
                bindMainItem(item = item)
                bindRecyclerView(item = item)
                setupClickListeners(item = item)

                // Makes the binding's pending expressions apply now instead of on the next frame.
                executePendingBindings()
            }
        }

        private fun AdapterRecommendSellerBinding.bindSellerInfo(item: RecommendSellerItemUiModel) {
            imgProfile.loadImageWithPlaceholder(
                imgUrl = item.profileImageUrl,
                imgResource = R.drawable.hds_img_profile_emptyview_300
            )

            this.textNickName.text = item.nickName
            this.textItemCount.text = StringUtils.getPriceComma(item.itemCount)
        }

        private fun AdapterRecommendSellerBinding.bindFollowMember(isFollowMember: Boolean) {
            // Exactly one label is visible: textFollow when following, and textUnfollow otherwise.
            textFollow.isVisible = isFollowMember
            textUnfollow.isVisible = isFollowMember.not()
        }

        private fun AdapterRecommendSellerBinding.bindMainItem(item: RecommendSellerItemUiModel) {
            // items must not be empty, since first() throws NoSuchElementException on an empty
            // list.
            val url = item.items.first().imageUrl

            this.imgMain.loadImageWithPlaceholder(
                imgUrl = url,
                imgResource = R.drawable.img_default_thumbnail_495x495
            )
        }

        /**
         * RecyclerView 서브 아이템 설정
         */
        private fun AdapterRecommendSellerBinding.bindRecyclerView(item: RecommendSellerItemUiModel) {
            recyclerView.apply {
                // Sub items run from index 1 up to but not including min(5, size): 8 items give
                // indices 1-4, 3 items give 1-2, and one item gives an empty list; an empty items
                // list makes subList throw, because 1 exceeds 0.
                val subItems = item.items.subList(
                    MIN_SUB_ITEMS,
                    min(MAX_SUB_ITEMS, item.items.size)
                )

                // The sub list was already set up on an earlier bind, for example after
                // updateFollowing, so only its items are replaced.
                (adapter as? RecommendSellerShopItemAdapter)?.let {
                    // The return leaves bindRecyclerView itself because let and apply are inline,
                    // so the setup below runs only the first time this inner RecyclerView is
                    // bound.
                    submitList(it, subItems)
                    return
                }

                // Animations are switched off and a fixed size is declared once, before the first
                // adapter is attached.
                itemAnimator = null
                setHasFixedSize(true)
                val adapter = RecommendSellerShopItemAdapter()
                submitList(adapter, subItems)

                // The items are handed to the new adapter before it is set on the view.
                this.adapter = adapter
            }
        }

        /**
         * 클릭 리스너 설정
         */
        private fun AdapterRecommendSellerBinding.setupClickListeners(item: RecommendSellerItemUiModel) {
            // Each listener captures this item, and every bind replaces the listeners so they
            // follow the bound model.
            layoutProfile.setOnClickListener {
                startMemberProfileActivity(item.memberIdx)
            }

            imgMain.setOnClickListener {
                startItemViewActivity(item.items.first().itemIdx)
            }

            // Both labels pass the follow state as bound, not a toggled one; what to do with it is
            // left to actionFollowing.
            textFollow.setOnClickListener {
                handleFollowingAction(item.memberIdx, item.isFollowing)
            }

            textUnfollow.setOnClickListener {
                handleFollowingAction(item.memberIdx, item.isFollowing)
            }
        }

        private fun startMemberProfileActivity(memberIdx: String) {
            // An empty id skips navigation.
            if (memberIdx.isEmpty()) return

            // The builder carries only the FROM extra, and AppUrlScheme.redirectStore is then
            // given the id and this builder.
            val builder = IntentBuilder.getBuilder(context)
                .withParams("FROM", FragmentType.RECOMMEND_SELLER_FRAGMENT.type)

            AppUrlScheme.redirectStore(memberIdx, builder)
        }

        private fun startItemViewActivity(itemIdx: String) {
            if (itemIdx.isEmpty()) return

            // Opens ItemViewActivity with the item id and the same FROM marker used on the profile
            // route.
            IntentBuilder.getBuilder(
                context,
                ItemViewActivity::class.java
            ).withParams("ITEM_IDX", itemIdx)
                .withParams("FROM", FragmentType.RECOMMEND_SELLER_FRAGMENT.type)
                .startActivity()
        }

        private fun handleFollowingAction(memberIdx: String, isFollowing: Boolean) {
            if (memberIdx.isEmpty()) return

            // absoluteAdapterPosition is read at tap time, so it matches the row's current place;
            // the callback can pass it straight to updateFollowing, whose bounds check drops -1.
            actionFollowing(memberIdx, isFollowing, absoluteAdapterPosition)
        }

        /**
         * 이미지 로드 확장 함수
         */
        private fun AppCompatImageView.loadImageWithPlaceholder(imgUrl: String?, imgResource: Int) {
            // The resource is turned into a Drawable with the holder's context and passed as the
            // fallback image along with the possibly null url.
            ViewBindingAdapter.imageUrlResolution(
                this,
                imgUrl,
                AppCompatResources.getDrawable(this@RecommendSellerViewHolder.context, imgResource)
            )
        }
    }

    /**
     * DiffUtil Callback
     */
    class DiffCallback : DiffUtil.ItemCallback<RecommendSellerItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: RecommendSellerItemUiModel,
            newItem: RecommendSellerItemUiModel
        ): Boolean {
            // Two entries are the same seller when memberIdx matches, so a reordered list moves
            // rows instead of rebinding them.
            return oldItem.memberIdx == newItem.memberIdx
        }

        override fun areContentsTheSame(
            oldItem: RecommendSellerItemUiModel,
            newItem: RecommendSellerItemUiModel
        ): Boolean {
            // Contents are compared with the model's equals; a change made by updateFollowing
            // mutates the very object the differ holds, so it is not seen here and relies on
            // notifyItemChanged.
            return oldItem == newItem
        }
    }
}
