/*
 * Shows a store's buyer reviews as a list of StoreReviewItemUiModel rows, with DiffCallback
 * comparing the lists that are submitted. Each holder fills in the buyer profile, the review text,
 * a nested image strip and at most one seller reply. The strip's StoreReviewImageAdapter is
 * created on the first bind that has images and refilled on later binds. Row spacing depends on
 * the adapter's current item count. Tapping the buyer profile routes to that buyer's store.
 */
package com.milalix.hellomarket.ui.store.tab.review.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.databinding.AdapterStoreReviewBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.model.store.review.StoreReviewItemUiModel
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme
import com.milalix.hellomarket.utils.extension.linkToIdx
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

class StoreReviewAdapter : ListAdapter<StoreReviewItemUiModel, StoreReviewAdapter.MemberProfileBuyerReviewViewHolder>(DiffCallback()) {

    companion object {
        const val PREFETCH = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreReviewAdapter.MemberProfileBuyerReviewViewHolder {
        return MemberProfileBuyerReviewViewHolder(AdapterStoreReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StoreReviewAdapter.MemberProfileBuyerReviewViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }

    }

    /**
     * Ids and view types both equal the position, so each position has its own view type and a
     * recycled holder only comes back for the same position.
     */
    override fun getItemId(position: Int) = position.toLong()
    override fun getItemViewType(position: Int) = position

    inner class MemberProfileBuyerReviewViewHolder(private val binding: AdapterStoreReviewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StoreReviewItemUiModel) {
            binding.apply {
                AppCompatResources.getDrawable(imgBuyerProfile.context, R.drawable.hds_img_profile_emptyview_300).let { fullDrawable ->
                    ViewBindingAdapter.imageUrlResolution(imgBuyerProfile, item.profileUrl, fullDrawable)
                }

                textBuyerNickName.text = item.nickName
                textBuyerReviewDate.text = item.timeago
                textBuyerReviewItemTitle.text = item.title
                textBuyerReviewComment.text = item.comment
                recyclerBuyerReviewImages.apply {
                    // A review without images only hides the strip; the nested adapter keeps its
                    // previous list until a later bind with images replaces it.
                    if (item.imageUrls.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        // Set up the image list only once per recycled view
                        if (adapter == null) {
                            // No item animator and a fixed size mean swapping the image list
                            // triggers no change animation and no resize of the strip itself.
                            itemAnimator = null
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            // The decoration is added only in this first-setup branch, so
                            // rebinding never stacks extra margins on the strip.
                            addItemDecoration(HorizontalMarginItemDecoration(3.toDp(context), 20.toDp(context), 20.toDp(context)))
                            adapter = StoreReviewImageAdapter().apply {
                                // toMutableList copies the URLs, so the nested adapter does not
                                // hold the model's own list.
                                items = item.imageUrls.toMutableList()
                            }
                        } else {
                            // A view bound before takes this review's images.
                            (adapter as StoreReviewImageAdapter).items = item.imageUrls.toMutableList()
                            // The whole list is replaced without a diff, so a full refresh is the
                            // only notification that fits.
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }


                // Only the first reply is shown; an empty reply list hides the seller section
                // entirely.
                item.reply.firstOrNull()?.let { model ->

                    layoutSellerComment.visibility = View.VISIBLE

                    textSellerNickName.text = model.nickName
                    textSellerCommentDate.text = model.timeago
                    textSellerComment.text = model.comment


                } ?: run {
                    layoutSellerComment.visibility = View.GONE

                }


                with(dividerBottom.layoutParams as ViewGroup.MarginLayoutParams) {
                    // The last row is spaced further from its divider. For example, with 10 items
                    // the row at position 9 gets a 35dp top margin and an invisible divider, while
                    // rows 0 to 8 get 20dp and a visible one.
                    topMargin = if (this@StoreReviewAdapter.itemCount - 1 == absoluteAdapterPosition) getDp(35) else getDp(20)
                }
                // INVISIBLE rather than GONE keeps the divider's space, so the last row's height
                // still includes it.
                dividerBottom.visibility = if (this@StoreReviewAdapter.itemCount - 1 == absoluteAdapterPosition) View.INVISIBLE else View.VISIBLE
                // Applies pending data-binding work now rather than on the next frame, so the row
                // is complete before it is laid out.
                executePendingBindings()

                // The listener is set again on each bind so that it captures the item currently
                // shown, not one from an earlier bind.
                layoutBuyerProfile.setOnClickListener {
                    IntentBuilder.getBuilder(root.context)
                        .withParams("FROM", FragmentType.RECOMMEND_SELLER_FRAGMENT.type)
                        .let { intentBuilder ->
                            val storeIdx = item.profileLinkUrl.linkToIdx()
                            // The store index comes from the review's profile link, and the
                            // builder carries FROM set to the recommend-seller fragment type.
                            AppUrlScheme.redirectStore(storeIdx, intentBuilder)
                        }

                }


            }
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<StoreReviewItemUiModel>() {
        override fun areItemsTheSame(oldItem: StoreReviewItemUiModel, newItem: StoreReviewItemUiModel): Boolean {
            // Two reviews with the same title are matched as the same item, and then
            // areContentsTheSame decides by full equality whether the row is rebound.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: StoreReviewItemUiModel, newItem: StoreReviewItemUiModel): Boolean {
            return oldItem == newItem
        }

    }


}
