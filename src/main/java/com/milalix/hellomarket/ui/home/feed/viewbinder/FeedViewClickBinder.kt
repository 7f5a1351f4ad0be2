/*
 * Routes each feed click to the matching injected listener, opens the item detail screen with
 * intent extras, and sends Flurry events for wish and show-all clicks. Both the extras and the
 * events use one tracking label built by getFeedTypeForTracking. That label merges the recommend
 * and following feeds into one value, adds the featured index for the featured curation, and
 * passes every other feed type through unchanged. The class keeps no state beyond its listeners.
 */
package com.milalix.hellomarket.ui.home.feed.viewbinder

import android.content.Context
import android.text.TextUtils

import com.milalix.hellomarket.common.constant.enums.home.feed.FeedCurationItemType
import com.milalix.hellomarket.common.constant.enums.home.feed.FeedItemType
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.ui.home.feed.listener.FollowingClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ImageLinkClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ShortcutClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ShowAllClickListener
import com.milalix.hellomarket.ui.home.feed.listener.StoreClickListener
import com.milalix.hellomarket.ui.home.feed.listener.WishClickListener
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.sendFlurryEvent

class FeedViewClickBinder(
    private val followingClickListener: FollowingClickListener,
    private val wishClickListener: WishClickListener,
    private val storeClickListener: StoreClickListener,
    private val showAllClickListener: ShowAllClickListener,
    private val shortcutClickListener: ShortcutClickListener,
    private val imageLinkClickListener: ImageLinkClickListener,
) {
    /**
     * The listener is called first and the show-all analytics event is sent after it, both from
     * the same click.
     */
    fun setShowAllClick(
        linkUrl: String,
        feedType: String,
        featuredIdx: String,
    ) {
        showAllClickListener.onShowAllClicked(linkUrl)

        sendShowAllEvent(feedType, featuredIdx)
    }

    fun setFollowClick(
        memberIdx: Int,
        isFollowing: Boolean,
        feedType: String,
    ) {
        // The listener takes a string id, so memberIdx is converted here; feedType is passed
        // through raw, not as the tracking label.
        followingClickListener.onFollowClicked(memberIdx.toString(), isFollowing, feedType)
    }

    fun setWishClick(
        itemIdx: Long,
        isWish: Boolean,
        feedType: String,
        featuredIdx: String = "",
    ) {
        // When featuredIdx is left at its empty default, a featured feed's label ends in a bare
        // underscore.
        wishClickListener.onWishClicked(itemIdx.toString(), isWish)

        // 위시 클릭시 Event 처리해주기
        sendWishEvent(feedType, featuredIdx)
    }

    fun setSellerInfoClick(
        memberIdx: String,
        feedType: String,
    ) {
        // The store listener takes feedType first and memberIdx second, the reverse of this
        // method's own parameters.
        storeClickListener.onStoreClicked(feedType, memberIdx)
    }

    fun setItemViewClick(
        context: Context,
        itemIdx: Long,
        feedType: String,
        featuredIdx: String = "",
    ) {
        // EXTRA_FEED_TYPE and LIST_TYPE both carry the same tracking label, and FROM marks the
        // home feed as the source screen.
        IntentBuilder
            .getBuilder(context, ItemViewActivity::class.java)
            .withParams("ITEM_IDX", itemIdx.toString())
            .withParams("FROM", FragmentType.HOME_FEED_FRAGMENT.type)
            .withParams("EXTRA_FEED_TYPE", getFeedTypeForTracking(feedType, featuredIdx))
            .withParams("LIST_TYPE", getFeedTypeForTracking(feedType, featuredIdx))
            .startActivity()
    }

    fun setShortcutClick(
        title: String,
        linkUrl: String,
    ) {
        shortcutClickListener.onShortcutClicked(title, linkUrl)
    }

    fun setImageLinkUrlClick(
        adGroupIdx: String,
        adGroupBannerIdx: String,
        imageUrl: String,
        linkUrl: String,
    ) {
        imageLinkClickListener.onImageLinkClicked(adGroupIdx, adGroupBannerIdx, imageUrl, linkUrl)
    }

    private fun sendWishEvent(
        feedType: String,
        featuredIdx: String,
    ) {
        mapOf(
            AnalyticsManager.P.Key.EVENT_LOCATION to getFeedTypeForTracking(feedType, featuredIdx),
        ).also {
            sendFlurryEvent(AnalyticsManager.E.ADD_TO_WISHLIST, it)
        }
    }

    private fun sendShowAllEvent(
        feedType: String,
        featuredIdx: String,
    ) {
        mapOf(
            AnalyticsManager.P.Key.CURATION_TYPE to getFeedTypeForTracking(feedType, featuredIdx),
        ).also {
            sendFlurryEvent(AnalyticsManager.E.HOME_AUTOCURATION_MORE, it)
        }
    }

    /**
     * Example: for the featured curation type with featuredIdx "12", the result is that type
     * string followed by "_12". Recommend and following both map to the single FEED_ITEM value, so
     * analytics cannot tell those two feeds apart. Any other type comes back as it was given.
     */
    private fun getFeedTypeForTracking(
        feedType: String,
        featuredIdx: String,
    ): String =
        if (feedType == FeedItemType.RECOMMEND.type || feedType == FeedItemType.FOLLOWING.type) {
            AnalyticsManager.P.Value.FEED_ITEM
        } else if (feedType == FeedCurationItemType.FEATURED.type) {
            // TextUtils.concat returns a CharSequence, so toString is needed to get the String
            // return type.
            TextUtils.concat(feedType, "_", featuredIdx).toString()
        } else {
            feedType
        }
}
