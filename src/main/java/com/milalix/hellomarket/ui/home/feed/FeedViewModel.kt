/*
 * Loads the home feed in 20-entry pages, merges each page into one immutable list state, and
 * applies wish and follow toggles to entries already in that list. A page request runs the feed
 * use case, zipped with the home ad-banner use case on the first page only. Every result goes
 * through handleFeeds, which ignores Loading, builds the list on success and sends Failure or
 * Error to the error stream. Click callbacks call the wish or follow use case with the current
 * flag inverted, then rewrite the matching entries with copy. Every write to the list state uses a
 * read, rebuild, compareAndSet retry loop so concurrent coroutines do not lose each other's
 * changes.
 */
package com.milalix.hellomarket.ui.home.feed

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner.AdBannerEntity
import com.milalix.hellomarket.domain.ad.hellomarket.usecase.GetAdBannerUseCase
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.feed.entity.model.FeedEntity
import com.milalix.hellomarket.domain.feed.usecase.GetFeedsUseCase
import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import com.milalix.hellomarket.domain.item.usecase.WishUseCase
import com.milalix.hellomarket.domain.me.entity.model.FollowEntity
import com.milalix.hellomarket.domain.me.entity.request.FollowingRequest
import com.milalix.hellomarket.domain.me.usecase.FollowingUseCase
import com.milalix.hellomarket.model.feed.Feed
import com.milalix.hellomarket.model.feed.FeedAdBannerGroupUiModel
import com.milalix.hellomarket.model.feed.FeedCurationDiscountItemGroupUiModel
import com.milalix.hellomarket.model.feed.FeedCurationItemGroupUiModel
import com.milalix.hellomarket.model.feed.FeedCurationMemberGroupUiModel
import com.milalix.hellomarket.model.feed.FeedItemUiModel
import com.milalix.hellomarket.model.feed.FeedTitleUiModel
import com.milalix.hellomarket.model.feed.toUiModel
import com.milalix.hellomarket.model.feed.toUiModelList
import com.milalix.hellomarket.ui.home.feed.listener.FollowingClickListener
import com.milalix.hellomarket.ui.home.feed.listener.WishClickListener
import com.milalix.hellomarket.utils.extension.orDefault

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.jvm.JvmName

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model that is also the wish and follow click listener for feed entries, so
 * list views call onWishClicked and onFollowClicked on it directly.
 */
@HiltViewModel
class FeedViewModel @Inject constructor(
    private val getAdBannerUseCase: GetAdBannerUseCase,
    private val getFeedsUseCase: GetFeedsUseCase,
    private val wishUseCase: WishUseCase,
    private val followingUseCase: FollowingUseCase,
) : ViewModel(), WishClickListener, FollowingClickListener {
    /**
     * Single source of truth for the feed screen; it is replaced only through compareAndSet loops,
     * so concurrent updates retry instead of overwriting each other.
     */
    private val _itemState = MutableStateFlow(ItemViewState())
    val itemState: StateFlow<ItemViewState> = _itemState.asStateFlow()

    /**
     * Carries the feedType of the last successful follow; replay of 1 here and in shareIn means a
     * collector that subscribes late still receives the latest value.
     */
    private val _followSuccess = MutableSharedFlow<String>(replay = 1)
    val followSuccess: SharedFlow<String> =
        _followSuccess.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Without replay, a Failure or Error emitted while nothing collects serverErrorOrFailure is
     * dropped; shareIn with WhileSubscribed collects upstream only while at least one subscriber
     * exists.
     */
    private val _serverErrorOrFailure = MutableSharedFlow<Resource<*>>()
    val serverErrorOrFailure: SharedFlow<Resource<*>> = _serverErrorOrFailure
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Snapshot of the paged feed: status holds the last successful feed result, endCursor and
     * hasNext come from that page's pageInfo, and page counts merged pages, starting at 0 and
     * rising by one per success.
     */
    data class ItemViewState(
        val status: Resource<FeedEntity> = Resource.Empty,
        val hasNext: Boolean = false,
        val endCursor: String = "",
        val items: List<Feed> = emptyList(),
        val isFirstPage: Boolean = false,
        val page: Int = 0,
        var isLoading: Boolean = true
    )

    /**
     * Public entry point; after defaults to "0", and only isFirstPage = true fetches the ad banner
     * and replaces the list instead of appending to it.
     */
    fun getHomeFeeds(isFirstPage: Boolean = false, after: String = "0") {
        fetchHomeFeeds(isFirstPage, after)
    }

    private fun fetchHomeFeeds(isFirstPage: Boolean = false, after: String = "0") {
        // Page size is fixed at 20 entries per request.
        val size = 20
        val feedUseCase = getFeedsUseCase(size, after)
        // The banner flow is built on every call but collected only on the first page, so later
        // pages never request ads.
        val adBannerUseCase = getAdBannerUseCase(mapOf("placement" to "home"))
        viewModelScope.launch {
            if (isFirstPage) {
                // zip pairs the nth emission of the banner flow with the nth emission of the feed
                // flow and stops when either completes; pairs containing a Loading are discarded
                // by handleFeeds.
                adBannerUseCase.zip(feedUseCase) { adBanner, feeds -> adBanner to feeds }
                    .collect { (adBanner, feeds) -> handleFeeds(adBanner, feeds, isFirstPage) }
            } else {
                // Later pages pass Resource.Empty as the banner, which handleFeeds treats like a
                // missing banner, and leave isFirstPage false so items are appended.
                feedUseCase.collect { feeds -> handleFeeds(Resource.Empty, feeds) }
            }
        }
    }

    @VisibleForTesting
    internal fun handleFeeds(
        adBanner: Resource<AdBannerEntity>,
        feeds: Resource<FeedEntity>,
        isFirstPage: Boolean = false,
    ) {
        // Branch order matters: a Loading on either side wins first, then a successful feed is
        // shown with or without the banner, and only after that is a failed feed reported. A
        // banner failure alone is never reported, and an Empty feed with a settled banner falls
        // through every branch and changes nothing.
        when {
            adBanner is Resource.Loading || feeds is Resource.Loading -> return
            (adBanner is Resource.Empty || adBanner is Resource.Failure || adBanner is Resource.Error) && feeds is Resource.Success -> handleFeedsWhenSuccess(
                feedResult = feeds,
                isFirstPage = isFirstPage
            )

            adBanner is Resource.Success && feeds is Resource.Success -> {
                handleFeedsWhenSuccess(adBanner, feeds, isFirstPage)
            }

            feeds is Resource.Failure -> handleWhenErrorOrFailure(feeds)
            feeds is Resource.Error -> handleWhenErrorOrFailure(feeds)
        }
    }

    /**
     * adBannerResult stays null when the banner is absent or failed, which gives an empty banner
     * list.
     */
    private fun handleFeedsWhenSuccess(
        adBannerResult: Resource.Success<AdBannerEntity>? = null,
        feedResult: Resource.Success<FeedEntity>,
        isFirstPage: Boolean = false,
    ) {
        // FeedAdBanner Data
        val adBannerList =
            adBannerResult?.value?.list ?: listOf() // adBannerResult 가 null 만 허용 해서 -> null이면 empty Data
        // Feed Data
        val feedUiModel = feedResult.value.toUiModel()

        // processFeed yields a pair; entries whose first component is false are dropped, and the
        // rest are unwrapped to their second component in their original order.
        val feedItems = feedUiModel.feeds
            .map { it.processFeed() }
            .filter { it.first }
            .map { it.second }
            .toMutableList()

        // The banner group goes at index 0, ahead of all feed entries.
        if (adBannerList.isNotEmpty()) {
            val adBannerGroupUiModel = FeedAdBannerGroupUiModel(
                items = adBannerList.toUiModelList() // 광고 리스트
            )
            feedItems.add(0, Feed.FeedAdBanner(adBannerGroupUiModel)) // 광고 표시 추가
        }

        // hasNext false marks the last page, so the service info footer is appended once at the
        // very end of the list.
        val (endCursor, hasNext) = feedUiModel.pageInfo

        if (!hasNext) {
            feedItems.add(Feed.FeedServiceInfo) // 고객센터 정보 추가
        }

        // Retry loop: each pass rebuilds from the latest state, so if another coroutine changes
        // _itemState between the read and compareAndSet, the merge is redone on top of that
        // change. Example: a first page with 2 banners and 20 entries that all pass the filter
        // gives [FeedAdBanner, 20 entries], then a title before the first FeedItem, and page goes
        // from 0 to 1.
        var preState: ItemViewState
        var newItems: List<Feed>
        do {
            preState = _itemState.value
            // The first page replaces the list entirely; later pages are concatenated onto the
            // current items, so entries repeated across pages are kept as they are.
            newItems = if (isFirstPage) {
                feedItems
            } else {
                preState.items + feedItems
            }
            // Runs on the merged list, so the title is added at most once across pages, even when
            // later pages bring new FeedItem entries.
            addFeedTitleOnce(newItems as MutableList<Feed>)
        } while (
            !_itemState.compareAndSet(
                expect = preState,
                update = preState.copy(
                    status = feedResult,
                    hasNext = hasNext,
                    endCursor = endCursor,
                    isFirstPage = isFirstPage,
                    items = newItems,
                    page = preState.page + 1,
                    isLoading = false
                )
            )
        )
    }


    /**
     * Inserts the localized title just before the first FeedItem; for example, [FeedAdBanner,
     * FeedCurationItem, FeedItem, ...] gets the title at index 2. Does nothing if a title already
     * exists or the list holds no FeedItem.
     */
    private fun addFeedTitleOnce(feedItems: MutableList<Feed>) {
        if (feedItems.any { it is Feed.FeedTitle }) return

        val index = feedItems.indexOfFirst { it is Feed.FeedItem }
        if (index != -1) {
            // Reads the string through the application singleton rather than an injected context.
            val title =
                HelloMarketApplication.getInstance().getString(R.string.new_certified_used_arrivals)
            feedItems.add(index, Feed.FeedTitle(FeedTitleUiModel(title)))
        }
    }

    /**
     * Flips isFollowing on every curation member whose memberIdx matches, then signals success
     * with the feedType.
     */
    private fun handleFollowClickedWhenSuccess(
        memberIdx: String,
        feedType: String,
    ) {
        var preState: ItemViewState
        var newItems: List<Feed>
        do {
            preState = _itemState.value
            newItems = preState.items.map { item ->
                item.updateItemIfFollowChanged(
                    memberIdx = memberIdx,
                )
            }
        } while (
            !_itemState.compareAndSet(
                expect = preState,
                update = preState.copy(
                    items = newItems
                )
            )
        )
        // Emitted after the state update, so observers of followSuccess see a list that is already
        // updated.
        viewModelScope.launch { _followSuccess.emit(feedType) }
    }

    /**
     * Applies a successful wish toggle to every entry that contains the item, across plain items
     * and both curation groups.
     */
    private fun handleWishClickedWhenSuccess(
        result: Resource.Success<CountEntity>,
        itemIdx: String,
    ) {
        var preState: ItemViewState
        var newItems: List<Feed>
        do {
            preState = _itemState.value
            newItems = preState.items.map { item ->
                item.updateItemIfWishChanged(
                    itemIdx = itemIdx,
                    result = result
                )
            }
        } while (!_itemState.compareAndSet(
                expect = preState,
                update = preState.copy(
                    items = newItems
                )
            )
        )
    }

    /**
     * isWish is the current state, so the request asks for its opposite; the local toggle happens
     * only after the use case returns Success.
     */
    override fun onWishClicked(itemIdx: String, isWish: Boolean) {
        viewModelScope.launch {
            wishUseCase(
                itemIdx = itemIdx,
                isWish = !isWish
            ).collect { result ->
                handleWishClicked(
                    result = result,
                    itemIdx = itemIdx
                )
            }
        }
    }

    /**
     * Loading and Empty results are ignored, so the list changes only on Success.
     */
    @VisibleForTesting
    internal fun handleWishClicked(
        result: Resource<CountEntity>,
        itemIdx: String,
    ) {
        when (result) {
            is Resource.Success -> {
                handleWishClickedWhenSuccess(result = result, itemIdx = itemIdx)
            }

            is Resource.Failure -> {
                handleWhenErrorOrFailure(result = result)
            }

            is Resource.Error -> {
                handleWhenErrorOrFailure(result = result)
            }

            else -> {}
        }
    }

    /**
     * A plain FeedItem takes the new wish count from the server response, while curation entries
     * only flip isWish and keep their counts; entries of other types are returned unchanged.
     */
    private fun Feed.updateItemIfWishChanged(
        result: Resource.Success<CountEntity>,
        itemIdx: String,
    ): Feed = when (this) {
        is Feed.FeedItem -> getUpdatedFeedItem(
            feedItem = this,
            isUpdateItem = getItemIdx(this) == itemIdx,
            createAction = createUpdatedFeedItemForWish(
                result = result
            )
        )

        is Feed.FeedCurationItem -> getUpdatedFeedCurationItem(
            feedCurationItem = this,
            isUpdateItem = this.uiModel.items.containsItemIdx(itemIdx = itemIdx),
            createAction = createUpdatedFeedCurationItemForWish(
                itemIdx = itemIdx
            )
        )

        is Feed.FeedCurationDiscountItem -> getUpdatedFeedCurationDisocountItem(
            feedCurationDiscountItem = this,
            isUpdateItem = this.uiModel.items.containsDiscountItemIdx(itemIdx = itemIdx),
            createAction = createUpdatedFeedCurationDiscountItemForWish(itemIdx = itemIdx)
        )

        else -> this
    }

    /**
     * As with onWishClicked, isFollowing is the current state and is inverted for the request;
     * feedType is passed through to followSuccess.
     */
    override fun onFollowClicked(memberIdx: String, isFollowing: Boolean, feedType: String) {
        viewModelScope.launch {
            followingUseCase(
                FollowingRequest(memberIdx),
                isFollowing = !isFollowing
            ).collect { result ->
                handleFollowClicked(
                    result = result,
                    memberIdx = memberIdx,
                    feedType = feedType
                )
            }
        }
    }

    /**
     * Loading and Empty results fall into the empty else branch.
     */
    @VisibleForTesting
    internal fun handleFollowClicked(
        result: Resource<FollowEntity>,
        memberIdx: String,
        feedType: String,
    ) {
        when (result) {
            is Resource.Success -> {
                handleFollowClickedWhenSuccess(
                    memberIdx = memberIdx,
                    feedType = feedType
                )
            }

            is Resource.Failure -> {
                handleWhenErrorOrFailure(result = result)
            }

            is Resource.Error -> {
                handleWhenErrorOrFailure(result = result)
            }

            else -> {}
        }
    }

    /**
     * Follow changes update only curation member groups; plain feed items keep their member's
     * follow flag.
     */
    private fun Feed.updateItemIfFollowChanged(memberIdx: String): Feed = when (this) {
        is Feed.FeedCurationMember -> {
            getUpdatedFeedCurationMember(
                feedItem = this,
                isUpdateItem = this.uiModel.items.containsMemberIdx(memberIdx = memberIdx),
                createAction = createUpdatedFeedCurationMemberForFollow(memberIdx = memberIdx)
            )
        }

        else -> this
    }

    /**
     * Shared shape of the four getUpdated helpers: the action runs only when isUpdateItem is true,
     * otherwise the same instance is returned.
     */
    private fun getUpdatedFeedItem(
        feedItem: Feed.FeedItem,
        isUpdateItem: Boolean,
        createAction: (feedItem: Feed.FeedItem) -> Feed.FeedItem,
    ) =
        if (isUpdateItem) {
            createAction.invoke(feedItem)
        } else {
            feedItem
        }

    private fun getUpdatedFeedCurationItem(
        feedCurationItem: Feed.FeedCurationItem,
        isUpdateItem: Boolean,
        createAction: (feedCurationItem: Feed.FeedCurationItem) -> Feed.FeedCurationItem,
    ) =
        if (isUpdateItem) {
            createAction.invoke(feedCurationItem)
        } else {
            feedCurationItem
        }

    private fun getUpdatedFeedCurationMember(
        feedItem: Feed.FeedCurationMember,
        isUpdateItem: Boolean,
        createAction: (feedItem: Feed.FeedCurationMember) -> Feed.FeedCurationMember,
    ) =
        if (isUpdateItem) {
            createAction.invoke(feedItem)
        } else {
            feedItem
        }

    private fun getUpdatedFeedCurationDisocountItem(
        feedCurationDiscountItem: Feed.FeedCurationDiscountItem,
        isUpdateItem: Boolean,
        createAction: (feedCurationDiscountItem: Feed.FeedCurationDiscountItem) -> Feed.FeedCurationDiscountItem,
    ) =
        if (isUpdateItem) {
            createAction.invoke(feedCurationDiscountItem)
        } else {
            feedCurationDiscountItem
        }

    private fun createUpdatedFeedItemForWish(
        result: Resource.Success<CountEntity>,
    ): (feedItem: Feed.FeedItem) -> Feed.FeedItem =
        { updatedFeedItemForWish(it, result) }

    /**
     * Toggles isWish locally instead of reading a flag from the response; wishCount goes through
     * orDefault on the response value.
     */
    private fun updatedFeedItemForWish(
        feedItem: Feed.FeedItem,
        result: Resource.Success<CountEntity>,
    ) =
        feedItem.copy(
            uiModel = feedItem.uiModel.copy(
                isWish = !feedItem.uiModel.isWish,
                wishCount = result.value.data.wishCount.orDefault()
            )
        )

    private fun createUpdatedFeedCurationItemForWish(
        itemIdx: String,
    ): (feedItem: Feed.FeedCurationItem) -> Feed.FeedCurationItem =
        { updatedFeedCurationItemForWish(it, itemIdx) }

    /**
     * Matches by comparing itemIdx as a string, so every item in the group with that id is
     * flipped, not only the first.
     */
    private fun updatedFeedCurationItemForWish(
        feedItem: Feed.FeedCurationItem,
        itemIdx: String,
    ) =
        feedItem.copy(
            uiModel = feedItem.uiModel.copy(
                items = feedItem.uiModel.items.map { feedCurationItem ->
                    if (feedCurationItem.itemIdx.toString() == itemIdx) {
                        feedCurationItem.copy(
                            isWish = !feedCurationItem.isWish
                        )
                    } else {
                        feedCurationItem
                    }
                }
            )
        )

    private fun createUpdatedFeedCurationDiscountItemForWish(
        itemIdx: String,
    ): (feedItem: Feed.FeedCurationDiscountItem) -> Feed.FeedCurationDiscountItem =
        { updatedFeedCurationDiscountItemForWish(it, itemIdx) }

    private fun updatedFeedCurationDiscountItemForWish(
        feedItem: Feed.FeedCurationDiscountItem,
        itemIdx: String,
    ) =
        feedItem.copy(
            uiModel = feedItem.uiModel.copy(
                items = feedItem.uiModel.items.map { feedCurationDiscountItem ->
                    if (feedCurationDiscountItem.itemIdx.toString() == itemIdx) {
                        feedCurationDiscountItem.copy(
                            isWish = !feedCurationDiscountItem.isWish
                        )
                    } else {
                        feedCurationDiscountItem
                    }
                }
            )
        )

    /**
     * Builds a FeedItem copy with its member's isFollowing flipped.
     */
    private fun createUpdatedFeedItemForFollow(): (feedItem: Feed.FeedItem) -> Feed.FeedItem =
        { updatedFeedItemForFollow(it) }

    private fun updatedFeedItemForFollow(feedItem: Feed.FeedItem) =
        feedItem.copy(
            uiModel = feedItem.uiModel.copy(
                member = feedItem.uiModel.member.copy(
                    isFollowing = !feedItem.uiModel.member.isFollowing
                )
            )
        )

    private fun createUpdatedFeedCurationMemberForFollow(
        memberIdx: String,
    ): (feedItem: Feed.FeedCurationMember) -> Feed.FeedCurationMember =
        { updatedFeedCurationMemberForFollow(it, memberIdx) }

    /**
     * Uses the same string comparison as the wish helpers, applied to memberIdx.
     */
    private fun updatedFeedCurationMemberForFollow(
        feedItem: Feed.FeedCurationMember,
        memberIdx: String,
    ) =
        feedItem.copy(
            uiModel = feedItem.uiModel.copy(
                items = feedItem.uiModel.items.map { feedCurationMember ->
                    if (feedCurationMember.memberIdx.toString() == memberIdx) {
                        feedCurationMember.copy(
                            isFollowing = !feedCurationMember.isFollowing
                        )
                    } else {
                        feedCurationMember
                    }
                }
            )
        )

    /**
     * emit suspends, so it is launched in viewModelScope from these non-suspending handlers.
     */
    private fun handleWhenErrorOrFailure(result: Resource<*>) {
        viewModelScope.launch { _serverErrorOrFailure.emit(result) }
    }

    /**
     * Ids are compared as strings because click callbacks deliver itemIdx as a String.
     */
    private fun getItemIdx(feedItem: Feed.FeedItem) = feedItem.uiModel.itemIdx.toString()

    private fun List<FeedCurationItemGroupUiModel.FeedCurationItemUiModel>.containsItemIdx(
        itemIdx: String,
    ) =
        any { item -> item.itemIdx.toString() == itemIdx }

    private fun List<FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel>.containsMemberIdx(
        memberIdx: String,
    ) =
        any { member -> member.memberIdx.toString() == memberIdx }

    /**
     * JvmName prevents a JVM clash with containsItemIdx, since both extend List and erase to the
     * same signature.
     */
    @JvmName("containsDiscountItemIdx")
    private fun List<FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel>.containsDiscountItemIdx(
        itemIdx: String,
    ) =
        any { item -> item.itemIdx.toString() == itemIdx }
}
