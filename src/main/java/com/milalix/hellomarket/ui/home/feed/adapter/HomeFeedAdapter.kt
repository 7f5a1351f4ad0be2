/*
 * Drives the home feed list by turning each Feed entry into a view type and binding it to a
 * matching holder. The activity and six click listeners go into a FeedViewBinder and a
 * FeedViewClickBinder. HomeFeedViewHolderFactory receives both and builds holders from them. For
 * each position, getItemViewType maps the Feed subtype to a FeedViewType ordinal, the factory
 * builds a holder from that int, and onBindViewHolder checks the subtype again to pass its uiModel
 * on. Lists are compared with FeedDiffUtilCallback, and setting isAllItemRefresh before submitList
 * makes the next submission clear saved state first.
 */
package com.milalix.hellomarket.ui.home.feed.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.common.constant.enums.home.feed.FeedViewType
import com.milalix.hellomarket.model.feed.Feed
import com.milalix.hellomarket.ui.home.feed.listener.FollowingClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ImageLinkClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ShortcutClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ShowAllClickListener
import com.milalix.hellomarket.ui.home.feed.listener.StoreClickListener
import com.milalix.hellomarket.ui.home.feed.listener.WishClickListener
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedAdBannerGroupViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedCurationDiscountItemGroupViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedCurationItemGroupViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedCurationMemberGroupViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedItemViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedServiceInfoViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedShortcutGroupViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedTitleViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedViewHolderFactory
import com.milalix.hellomarket.utils.ui.staterestoration.NestedRecyclerViewStateRecoverAdapter

/**
 * Extends NestedRecyclerViewStateRecoverAdapter with FeedDiffUtilCallback for list diffing; the
 * activity and listeners are plain constructor parameters used only by the initializers below, not
 * stored as fields.
 */
class HomeFeedAdapter(
    activity: FragmentActivity,
    followingClickListener: FollowingClickListener,
    storeClickListener: StoreClickListener,
    wishClickListener: WishClickListener,
    showAllClickListener: ShowAllClickListener,
    shortcutClickListener: ShortcutClickListener,
    imageLinkClickListener: ImageLinkClickListener,
) : NestedRecyclerViewStateRecoverAdapter<Feed, RecyclerView.ViewHolder>(
    FeedDiffUtilCallback()
) {
    companion object {
        const val LIMIT = 20
        const val PREFETCH = 10
    }

    private val feedViewBinder = FeedViewBinder(activity)
    private val feedViewClickBinder = FeedViewClickBinder(
        followingClickListener,
        wishClickListener,
        storeClickListener,
        showAllClickListener,
        shortcutClickListener,
        imageLinkClickListener
    )
    /**
     * Property initializers run top to bottom, so both binders must be declared above this line
     * for the factory to receive them.
     */
    private val viewHolderFactory = HomeFeedViewHolderFactory(feedViewBinder, feedViewClickBinder)

    /**
     * One-shot flag: when true, the next submitList clears saved state and resets it to false, so
     * later submissions keep state until the flag is set again.
     */
    var isAllItemRefresh = false

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions fall back to FEED_ITEM; for example with 5 items lastIndex is 4,
        // so position 5 returns FEED_ITEM, and with an empty list every position does.
        if (position < 0 || position > currentList.lastIndex) return FeedViewType.FEED_ITEM.ordinal
        val currentItem = currentList[position]
        // The enum ordinal is the view type int the factory receives, so both sides depend on the
        // FeedViewType declaration order, and any unlisted Feed subtype is shown as FEED_ITEM.
        return when (currentItem) {
            is Feed.FeedAdBanner -> FeedViewType.FEED_AD_BANNER.ordinal
            is Feed.FeedTitle -> FeedViewType.FEED_TITLE.ordinal
            is Feed.FeedItem -> FeedViewType.FEED_ITEM.ordinal
            is Feed.FeedCurationItem -> FeedViewType.FEED_CURATION_ITEM.ordinal
            is Feed.FeedCurationMember -> FeedViewType.FEED_CURATION_MEMBER.ordinal
            is Feed.FeedCurationDiscountItem -> FeedViewType.FEED_CURATION_DISCOUNT_ITEM.ordinal
            is Feed.FeedShortcut -> FeedViewType.FEED_SHORTCUT.ordinal
            is Feed.FeedServiceInfo -> FeedViewType.FEED_SERVICE_INFO.ordinal
            else -> FeedViewType.FEED_ITEM.ordinal
        }
    }

    /**
     * viewType is the ordinal produced by getItemViewType; choosing the holder class for it is
     * left entirely to the factory.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position > currentList.lastIndex) return
        // Matches the same subtypes as getItemViewType, and every helper below uses a safe cast,
        // so a holder of the wrong class is simply left unbound rather than throwing.
        when (val currentItem = currentList[position]) {
            is Feed.FeedAdBanner -> bindFeedAdItem(holder, currentItem)
            is Feed.FeedTitle -> bindFeedTitle(holder, currentItem)
            is Feed.FeedItem -> bindFeedItem(holder, currentItem)
            is Feed.FeedCurationItem -> bindFeedCurationItem(holder, currentItem)
            is Feed.FeedCurationMember -> bindFeedCurationMember(holder, currentItem)
            is Feed.FeedCurationDiscountItem -> bindFeedCurationDiscountItem(holder, currentItem)
            is Feed.FeedShortcut -> bindFeedShortcut(holder, currentItem)
            is Feed.FeedServiceInfo -> bindFeedServiceInfo(holder)
            else -> return
        }
        // Reached only for the listed subtypes; the range guard and the else branch return before
        // the parent's bind runs.
        super.onBindViewHolder(holder, position)
    }

    override fun submitList(list: MutableList<Feed>?) {
        // The flag is reset and state cleared before the parent receives the list, so the new list
        // is never combined with state saved for the old one.
        if (isAllItemRefresh) {
            isAllItemRefresh = false
            clearState()
        }
        super.submitList(list)
    }

    /**
     * Only ad banner group holders are told about attach and detach; every other holder type is
     * ignored here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? HomeFeedAdBannerGroupViewHolder)?.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? HomeFeedAdBannerGroupViewHolder)?.onViewDetachedFromWindow()
    }

    private fun bindFeedAdItem(holder: RecyclerView.ViewHolder, item: Feed.FeedAdBanner) {
        (holder as? HomeFeedAdBannerGroupViewHolder)?.bind(item.uiModel)
    }

    private fun bindFeedTitle(holder: RecyclerView.ViewHolder, item: Feed.FeedTitle) {
        (holder as? HomeFeedTitleViewHolder)?.bind(item.uiModel)
    }

    private fun bindFeedItem(holder: RecyclerView.ViewHolder, item: Feed.FeedItem) {
        (holder as? HomeFeedItemViewHolder)?.bind(item.uiModel)
    }

    private fun bindFeedCurationItem(holder: RecyclerView.ViewHolder, item: Feed.FeedCurationItem) {
        (holder as? HomeFeedCurationItemGroupViewHolder)?.bind(item.uiModel)
    }

    private fun bindFeedCurationMember(
        holder: RecyclerView.ViewHolder,
        item: Feed.FeedCurationMember
    ) {
        (holder as? HomeFeedCurationMemberGroupViewHolder)?.bind(item.uiModel)
    }

    private fun bindFeedCurationDiscountItem(
        holder: RecyclerView.ViewHolder,
        item: Feed.FeedCurationDiscountItem
    ) {
        (holder as? HomeFeedCurationDiscountItemGroupViewHolder)?.bind(item.uiModel)
    }

    private fun bindFeedShortcut(holder: RecyclerView.ViewHolder, item: Feed.FeedShortcut) {
        (holder as? HomeFeedShortcutGroupViewHolder)?.bind(item.uiModel)
    }

    /**
     * Service info rows carry no uiModel, so the holder binds without data.
     */
    private fun bindFeedServiceInfo(holder: RecyclerView.ViewHolder) {
        (holder as? HomeFeedServiceInfoViewHolder)?.bind()
    }
}
