/*
 * Fills one member card with three item thumbnails, a profile image, a nickname, an item count and
 * a follow button. Listeners are attached once when the holder is built. They do not keep the
 * bound item. On each click they read the member from the adapter's current list at this holder's
 * binding position, so a recycled holder acts on whatever it shows now. FeedViewBinder handles all
 * view filling, and clicks are passed to FeedViewClickBinder with the member's feed type.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationMemberBinding
import com.milalix.hellomarket.model.feed.FeedCurationMemberGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedCurationMemberAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder

class HomeFeedCurationMemberViewHolder(
    private val binding: AdapterHomeFeedCurationMemberBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Attaching listeners here instead of in bind keeps a recycled holder from setting them again
     * on every rebind.
     */
    init {
        setUpListener()
    }

    fun bind(item: FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel) = with(binding) {
        setItemsImage(
            firstItemImageView = imgItemFirst,
            secondItemImageView = imgItemSecond,
            thirdItemImageView = imgItemThird,
            memberItems = item.memberItems
        )

        feedViewBinder.apply {
            setProfileImage(
                view = imgProfile,
                imageUrl = item.memberImageUrl,
                isApplyClipToOutline = true
            )

            setNickName(
                view = textNick,
                nick = item.memberNick
            )

            setItemsCount(
                view = textItemCount,
                count = item.memberItemCount
            )

            setFollowingButtonWithStyle(
                view = textFollow,
                isFollowing = item.isFollowing
            )
        }

        executePendingBindings()
    }

    private fun setItemsImage(
        firstItemImageView: AppCompatImageView,
        secondItemImageView: AppCompatImageView,
        thirdItemImageView: AppCompatImageView,
        memberItems: List<FeedCurationMemberGroupUiModel.FeedCurationMemberItemUiModel>
    ) {
        // Images are set only when at least three items exist. With fewer, the three image views
        // are cleared.
        if(memberItems.size < IMAGE_ITEM_COUNT) {
            // Clearing all three keeps a previous member's thumbnails from staying visible on a
            // recycled holder.
            firstItemImageView.setImageDrawable(null)
            secondItemImageView.setImageDrawable(null)
            thirdItemImageView.setImageDrawable(null)
            return
        }

        // Only the first three items are shown; with five items, indices 0, 1 and 2 are drawn and
        // the rest are ignored.
        feedViewBinder.apply {
            setItemImage(
                view = firstItemImageView,
                imageUrl = memberItems[FIRST_IMAGE_ITEM].imageUrl,
                isApplyClipToOutline = true
            )

            setItemImage(
                view = secondItemImageView,
                imageUrl = memberItems[SECOND_IMAGE_ITEM].imageUrl,
                isApplyClipToOutline = true
            )

            setItemImage(
                view = thirdItemImageView,
                imageUrl = memberItems[THIRD_IMAGE_ITEM].imageUrl,
                isApplyClipToOutline = true
            )
        }
    }

    private fun setUpListener() = with(binding) {
        setItemViewClick(imgItemFirst, FIRST_IMAGE_ITEM)
        setItemViewClick(imgItemSecond, SECOND_IMAGE_ITEM)
        setItemViewClick(imgItemThird, THIRD_IMAGE_ITEM)
        setSellerInfoViewClick(layoutInfo)
        setFollowViewClick(textFollow)
    }

    private fun setItemViewClick(
        view: AppCompatImageView,
        imgItemPosition: Int
    ) {
        view.setOnClickListener {
            // While the holder has no position, bindingAdapterPosition is NO_POSITION (-1), so
            // getOrNull gives null and the click is ignored, as it is when the adapter cast gave
            // null.
            val member = adapter?.currentList
                ?.getOrNull(bindingAdapterPosition)
                ?: return@setOnClickListener

            // An index past the member's item list is ignored, e.g. index 2 on a member with two
            // items.
            val memberItems = member.memberItems.getOrNull(imgItemPosition)
                ?: return@setOnClickListener

            feedViewClickBinder.setItemViewClick(
                context = it.context,
                itemIdx = memberItems.itemIdx,
                feedType = member.feedType
            )
        }
    }

    private fun setSellerInfoViewClick(view: ConstraintLayout) {
        view.setOnClickListener {
            val member = adapter?.currentList
                ?.getOrNull(bindingAdapterPosition)
                ?: return@setOnClickListener

            // The seller-info callback takes the member index as a String; the follow callback
            // below gets it unconverted.
            feedViewClickBinder.setSellerInfoClick(
                memberIdx = member.memberIdx.toString(),
                feedType = member.feedType
            )
        }
    }

    private fun setFollowViewClick(view: View) {
        view.setOnClickListener {
            val member = adapter?.currentList
                ?.getOrNull(bindingAdapterPosition)
                ?: return@setOnClickListener

            feedViewClickBinder.setFollowClick(
                memberIdx = member.memberIdx,
                isFollowing = member.isFollowing,
                feedType = member.feedType
            )
        }
    }

    /**
     * The cast runs on first access and its result, null included, is kept for the holder's
     * lifetime; if it is null, every listener returns without acting.
     */
    private val adapter by lazy { (bindingAdapter as? HomeFeedCurationMemberAdapter) }

    companion object {
        /**
         * Matches the three image views; a member with fewer items shows no thumbnails.
         */
        private const val IMAGE_ITEM_COUNT = 3

        private const val FIRST_IMAGE_ITEM = 0
        private const val SECOND_IMAGE_ITEM = 1
        private const val THIRD_IMAGE_ITEM = 2
    }
}
