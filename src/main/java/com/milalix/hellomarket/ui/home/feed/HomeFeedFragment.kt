/*
 * Shows the home feed screen: a paged grid of feed items from FeedViewModel, with toolbar and
 * bottom controls whose look and behaviour follow the scroll position. onViewCreated wires the
 * click listeners, the adapter, pull-to-refresh and the app bar, then starts collecting view-model
 * flows and requests the first page. Each collected item state is submitted to HomeFeedAdapter,
 * while the scroll listener drives the toolbar colour, the collapsing flags, the top button, the
 * tooltip and next-page loading. A once-set "at least one successful response" flag in
 * HomeFeedViewModel holds back escrow-count requests and banner auto-scroll until the first feed
 * result has been handled. From onCreate to onDestroy the fragment is registered on the event bus
 * for push counts and category events, and it posts bottom-navigation visibility events as the app
 * bar offset changes.
 */
package com.milalix.hellomarket.ui.home.feed

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType
import com.milalix.hellomarket.common.constant.enums.home.feed.FeedItemType
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.analytics.HMLogManager
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.PushEvent
import com.milalix.hellomarket.core.external.eventbus.ShortcutAllCategoryEvent
import com.milalix.hellomarket.core.external.eventbus.ShowBottomNavigationEvent
import com.milalix.hellomarket.databinding.FragmentHomeFeedBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.count.EscrowCountUiModel
import com.milalix.hellomarket.model.feed.Feed
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedAdapter
import com.milalix.hellomarket.ui.home.feed.listener.FollowingClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ImageLinkClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ShortcutClickListener
import com.milalix.hellomarket.ui.home.feed.listener.ShowAllClickListener
import com.milalix.hellomarket.ui.home.feed.listener.StoreClickListener
import com.milalix.hellomarket.ui.home.feed.listener.WishClickListener
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedAdBannerGroupViewHolder
import com.milalix.hellomarket.ui.item.category.CategoryFragment
import com.milalix.hellomarket.ui.presentation.common.EventPopupFragment
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity
import com.milalix.hellomarket.ui.presentation.home.HomeActivity
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectFragment
import com.milalix.hellomarket.ui.presentation.search.SearchActivity
import com.milalix.hellomarket.ui.presentation.setting.NotificationActivity
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerFragment
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity
import com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryFragment
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HomeFeedGridSpaceItemDecoration
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.UrlSchemeManager
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme
import com.milalix.hellomarket.utils.extension.addFragmentAboveCurrent
import com.milalix.hellomarket.utils.extension.applyPadding
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.removeAllItemDecorations
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.sendFlurryPagingEvent
import com.milalix.hellomarket.utils.extension.setOnClickListenerWithStopScrolling
import com.milalix.hellomarket.utils.extension.submitList
import com.milalix.hellomarket.utils.extension.withSingleMatchingViewHolder
import com.milalix.hellomarket.utils.ui.enforceSingleScrollDirection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects stateController into this fragment. The layout id passed to the base constructor is
 * the view that binding later binds.
 */
@AndroidEntryPoint
class HomeFeedFragment :
    Hilt_HomeFeedFragment(R.layout.fragment_home_feed) {

    /**
     * Bound lazily against the fragment's view, so it must be read only while that view exists,
     * between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding(FragmentHomeFeedBinding::bind)

    /**
     * homeFeedViewModel holds the escrow count and the first-success flag. feedViewModel holds the
     * paged items, the follow and wish actions, and error results.
     */
    private val homeFeedViewModel by viewModels<HomeFeedViewModel>()
    private val feedViewModel by viewModels<FeedViewModel>()

    /**
     * Used in collectFeedItems to decide whether an incoming item state is skipped before any view
     * update.
     */
    @Inject
    lateinit var stateController: StateController

    /**
     * Lazy, so requireActivity() is only called on first use in setUpConcatAdapter, after the
     * fragment is attached. It also defers reading the listener properties declared below, which
     * would still be null if read eagerly during construction. The adapter is a fragment property
     * that outlives the view, which is why onDestroyView detaches it from the RecyclerView.
     */
    private val homeFeedAdapter: HomeFeedAdapter
            by lazy {
                HomeFeedAdapter(
                    requireActivity(),
                    followingClickListener,
                    storeClickListener,
                    wishClickListener,
                    showAllClickListener,
                    shortcutClickListener,
                    imageLinkClickListener,
                )
            }

    /**
     * Opens the seller's store, with the FROM parameter derived from the feed section by getFrom.
     */
    private val storeClickListener = object : StoreClickListener {
        override fun onStoreClicked(section: String, memberIdx: String) {
            showStore(section, memberIdx)
        }
    }

    /**
     * Only forwards the request. A successful follow comes back through
     * feedViewModel.followSuccess, handled in collectFeedFollowingSuccess.
     */
    private val followingClickListener = object : FollowingClickListener {
        override fun onFollowClicked(memberIdx: String, isFollowing: Boolean, feedType: String) {
            feedViewModel.onFollowClicked(memberIdx, isFollowing, feedType)
        }
    }

    /**
     * Forwards the wish toggle with its current state so the view model can decide whether to add
     * or remove it.
     */
    private val wishClickListener = object : WishClickListener {
        override fun onWishClicked(itemIdx: String, isWish: Boolean) {
            feedViewModel.onWishClicked(itemIdx, isWish)
        }
    }

    /**
     * The link is handed to UrlSchemeManager, which performs the navigation.
     */
    private val showAllClickListener = object : ShowAllClickListener {
        override fun onShowAllClicked(linkUrl: String) {
            UrlSchemeManager.parseUrlScheme(requireActivity(), linkUrl)
        }
    }

    /**
     * Shortcut taps log analytics before navigating; see moveToShortcutDestination.
     */
    private val shortcutClickListener = object : ShortcutClickListener {
        override fun onShortcutClicked(title: String, linkUrl: String) {
            moveToShortcutDestination(title, linkUrl)
        }
    }

    /**
     * Banner taps navigate and then log the banner click with its group and banner ids.
     */
    private val imageLinkClickListener = object : ImageLinkClickListener {
        override fun onImageLinkClicked(
            adGroupIdx: String,
            adGroupBannerIdx: String,
            imageUrl: String,
            linkUrl: String,
        ) {
            moveToBannerDestination(adGroupIdx, adGroupBannerIdx, imageUrl, linkUrl)
        }
    }

    /**
     * On every scroll callback this reads the layout positions and updates the toolbar, the
     * refresh gesture, the tooltip and the top button, then checks whether the next page is due.
     * The toolbar appearance is only touched when the white/non-white state flips.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Starts as true to match the list sitting at the top on first display, so no toolbar
        // transition runs until the user scrolls away from the top.
        private var previousWhiteAppbar = true
        private var previousFirstVisibleItem = true
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                val attachedItemCount = layoutManager.itemCount.orDefault()
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset().orDefault()
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition().orDefault()
                // Adding 1 turns the last visible index into a count for comparison with
                // itemCount. Example: with 40 items and last index 29 this gives 30, and 30 + 10
                // >= 40 triggers a load.
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition().orDefault() + 1

                val isFirstVisibleItem = firstVisibleItem == 0
                // The toolbar is white only at the exact top: the first item is visible and the
                // scroll offset is zero. Item 0 partly scrolled off already counts as non-white.
                val isWhiteAppbar = isFirstVisibleItem && verticalScrollOffset == 0

                // Only acts on a change, because the toolbar background is a TransitionDrawable.
                // Starting or reversing it on every scroll callback would restart the animation.
                if (isWhiteAppbar != previousWhiteAppbar) {
                    updateStatusAppbarLayoutAndToolbar(isWhiteAppbar)
                    previousWhiteAppbar = isWhiteAppbar
                }

                if (isFirstVisibleItem != previousFirstVisibleItem) {
                    previousFirstVisibleItem = isFirstVisibleItem
                }

                updateEnabledSwipeRefreshLayout(verticalScrollOffset)
                updateAiSellTooltipVisibility(verticalScrollOffset)
                updateCollapsingToolbarScrollFlags(firstVisibleItem)
                updateToolbarCollapseMode(firstVisibleItem)
                updateTopButtonVisibility(firstVisibleItem)

                // shouldLoadNextPage also marks the state as loading, so the following scroll
                // callbacks do not issue the same request again.
                if (shouldLoadNextPage(attachedItemCount, lastVisibleItem)) {
                    loadNextPage()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration lasts for the whole fragment, not just the view, and is released in
        // onDestroy.
        EventBusUtil.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Resuming counts as the feed being selected: counts are refreshed and banner auto-scroll
        // is restarted.
        handleSelectionAndLifecycle(true)
    }

    /**
     * Does nothing until the first successful feed response has been recorded. When selected, it
     * refreshes the escrow count and the push badge. In both cases it finds the ad banner view
     * holder and starts or stops its auto-scroll, but only if the banners hold at least one item.
     */
    private fun handleSelectionAndLifecycle(isSelected: Boolean) {
        if (homeFeedViewModel.isAtLeastOneSuccessfulApiResponse.value == true) {
            if (isSelected) {
                bindGetEscrowCount()
                setPushNotificationBadgeVisibility(Pref.getPushCount().orDefault())
            }

            binding.recyclerView.withSingleMatchingViewHolder<HomeFeedAdBannerGroupViewHolder> { holder ->
                val bannerItemCount = (feedViewModel.itemState.value).items.filterIsInstance<Feed.FeedAdBanner>().sumOf { it.uiModel.items.size.orDefault() }
                if (bannerItemCount > 0) {
                    if (isSelected) {
                        holder.autoScrollStart()
                    } else {
                        holder.autoScrollStop()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so the banner stops auto-scrolling while the fragment is not in the
        // foreground.
        handleSelectionAndLifecycle(false)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no further events reach the fragment as it is
        // torn down.
        EventBusUtil.unRegister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The RecyclerView is destroyed with the view but the adapter lives on in the fragment.
        // Clearing the reference lets the old view hierarchy be released, and lets
        // setUpConcatAdapter attach the adapter again when a new view is created.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets observable values bound in the layout follow the view lifecycle, not the fragment
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // The views are configured before collect() starts, so the first emitted state already
        // finds the adapter and layout manager in place.
        setUpListener()
        setUpConcatAdapter()
        setUpRefreshLayout()
        setUpAppBarLayout()

        collect()

        bindGetHomeFeeds()
    }

    private fun bindGetHomeFeeds() {
        // true asks for the first page without a cursor. loadNextPage passes false together with
        // the stored endCursor.
        feedViewModel.getHomeFeeds(true)
    }

    /**
     * Buying and selling counts are paired and then added. Example: 2 buying and 1 selling give 3,
     * so the label is shown with the formatted count. A total of 0 hides the label, though its
     * text is still updated.
     */
    private fun handleEscrowCountSuccessResult(escrowCount: EscrowCountUiModel) {
        val hellopayCount = with(escrowCount) {
            buyingCount to sellingCount
        }.let { (buyingCount, sellingCount) ->
            buyingCount + sellingCount
        }
        binding.layoutHomeFeedBottom.textHellopayCount.apply {
            visibility = if (hellopayCount > 0) View.VISIBLE else View.GONE
        }

        binding.layoutHomeFeedBottom.textHellopayCount.apply {
            text = AndroidUtils.fromHtml(
                getString(
                    R.string.homefeed_hellopay_deal_count,
                    hellopayCount
                )
            )
        }
    }

    /**
     * Only INVISIBLE views are changed; views that are GONE or already VISIBLE are left as they
     * are.
     */
    private fun setVisibilityIfInvisible(view: View) {
        if (view.visibility == View.INVISIBLE) {
            view.visibility = View.VISIBLE
        }
    }

    private fun showProgressBar(isVisible: Boolean) {
        binding.includedLoadingProgress.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun bindGetEscrowCount() {
        // Guests have no escrow deals, so no request is made for them.
        if (AccountUtil.checkLogin().not()) return
        homeFeedViewModel.getEscrowCount()
    }

    /**
     * Each flow is collected in its own child coroutine, so a collector that never completes does
     * not block the others. launchWhenStarted suspends them below STARTED, and all are cancelled
     * with the view lifecycle.
     */
    fun collect() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectFeedItems() }
            launch { collectFeedFollowingSuccess() }
            launch { collectAtLeastOneApiResponse() }
            launch { collectEscrowCount() }
            launch { collectFeedSectionErrorMessage() }
        }
    }

    /**
     * collectLatest drops the handling of an older state as soon as a newer one arrives. When
     * stateValidate returns true, the state is skipped and none of the view updates below run.
     */
    internal suspend fun collectFeedItems() {
        feedViewModel.itemState
            .collectLatest { state ->
                if (stateController.stateValidate(state.status, StateController.LoadingType.NONE, true)) {
                    return@collectLatest
                }

                // These run for any state that was not skipped, not only for success. The hidden
                // chrome is revealed, the refresh spinner stops, the first-response flag is set
                // and the progress bar is hidden.
                showHiddenViewsIfInvisible()
                setRefreshingFalseIfRefreshing()
                updateAtLeastOneSuccessfulApiResponse()
                showProgressBar(false)

                when (state.status) {
                    is Resource.Success -> handleSuccessFeedItemsStatus(state)
                    else -> Unit
                }
            }
    }

    /**
     * Only reached on Resource.Success. The adapter holds the whole list, and currentState.items
     * is submitted as it stands.
     */
    private fun handleSuccessFeedItemsStatus(currentState: FeedViewModel.ItemViewState) {
        with(binding.recyclerView) {
            // Set by the pull-to-refresh listener. Clearing the recycled views, jumping to the top
            // and emptying the adapter first makes the refreshed first page replace the list
            // rather than be diffed against the old pages.
            if (homeFeedAdapter.isAllItemRefresh) {
                recycledViewPool.clear()
                scrollToPosition(0)
                homeFeedAdapter.submitList(null) // clear all items when page refreshes
            }

            submitList(homeFeedAdapter, currentState.items)
        }

        // Reports which page was just shown, together with the custom-setting on/off flag.
        sendPageStandardEvent(currentState.page)
    }

    /**
     * Each follow success shows a toast and logs the follow, with its location derived from the
     * section.
     */
    internal suspend fun collectFeedFollowingSuccess() {
        feedViewModel.followSuccess
            .collect { section ->
                showToastMessage(getString(R.string.complete_follow))
                sendFollowSeller(section)
            }
    }

    /**
     * Fires when updateAtLeastOneSuccessfulApiResponse triggers it. This loads the escrow count
     * once the first feed result has arrived, even if onResume ran earlier while the flag was
     * still unset.
     */
    internal suspend fun collectAtLeastOneApiResponse() {
        homeFeedViewModel.isTriggerAtLeastOneSuccessfulApiResponse.collect {
            bindGetEscrowCount()
        }
    }

    internal suspend fun collectEscrowCount() {
        homeFeedViewModel.escrowCountState
            .collect { state ->
                when (state.status) {
                    is Resource.Success -> handleEscrowCountSuccessResult(state.escrowCount)
                    else -> Unit
                }
            }
    }

    /**
     * Only Failure results are shown. Stopping the refresh spinner and the progress bar here keeps
     * the screen from being stuck in a loading state after an error.
     */
    internal suspend fun collectFeedSectionErrorMessage() {
        feedViewModel.serverErrorOrFailure.collect { serverErrorOrFailure ->
            if (serverErrorOrFailure is Resource.Failure) {
                val message = serverErrorOrFailure.message
                setRefreshingFalseIfRefreshing()
                showProgressBar(false)
                showToastMessage(message)
            }
        }
    }

    /**
     * Runs the set-and-trigger pair only once per view-model lifetime. The first state that gets
     * through sets the flag and fires the trigger, and every later state returns early.
     */
    private fun updateAtLeastOneSuccessfulApiResponse() {
        if (homeFeedViewModel.isAtLeastOneSuccessfulApiResponse.value == true) {
            return
        }

        homeFeedViewModel.setAtLeastOneSuccessfulApiResponse(true)
        homeFeedViewModel.triggerAtLeastOneSuccessfulApiResponse()
    }

    private fun setUpListener() {
        with(binding) {
            layoutHomeFeedToolbar.imgToolbarSearch.setOnClickListener {
                IntentBuilder.getBuilder(context, SearchActivity::class.java).startActivity()
                sendSearchIconEvent()
            }

            layoutHomeFeedToolbar.imgToolbarNotification.setOnClickListener {
                IntentBuilder.getBuilder(context, NotificationActivity::class.java).startActivity()
                sendNotificationListCheckEvent()
            }

            // The dismissal is persisted, and updateAiSellTooltipVisibility checks that preference
            // so the tooltip never comes back.
            layoutHomeFeedBottom.imgAiSellTooltipClose.setOnClickListener {
                layoutHomeFeedBottom.layoutAiSellTooltip.isVisible = false
                Pref.setHomefeedAiSellTooltipDisplayed(true)
            }

            // Smooth-scrolls to position 0 and logs the tap.
            layoutHomeFeedBottom.imgTopScroll.setOnClickListenerWithStopScrolling(recyclerView) {
                recyclerView.smoothScrollToPosition(0)
                sendGoTopClickEvent()
            }

            layoutHomeFeedBottom.textHellopayCount.setOnClickListener {
                IntentBuilder.getBuilder(context, HellopaySummaryActivity::class.java).startActivity()
                sendHomeHellopayIngEvent()
            }
        }
    }

    /**
     * Configures the list only when no adapter is attached, which is the case after each new view
     * creation because onDestroyView clears it. This keeps the decoration and the scroll listener
     * from being added twice to the same view.
     */
    private fun setUpConcatAdapter() {
        with(binding.recyclerView) {
            if (adapter == null) {
                adapter = homeFeedAdapter
                // With no item animator, item changes such as follow or wish toggles redraw
                // without change animations.
                itemAnimator = null
                setHasFixedSize(true)

                // Margins are given in dp and converted to pixels with getDp. feedItemTop keeps
                // its default of 0.
                createHomeFeedGridLayoutManagerWithItemDecoration(
                    this,
                    homeFeedAdapter,
                    firstItemTopMargin = getDp(30),
                    lastItemMargin = getDp(30),
                    topMargin = getDp(15),
                    bottomMargin = getDp(15),
                    shortcutTopMargin = getDp(5),
                    shortcutBottomMargin = getDp(5),
                    feedItemLeft = getDp(4),
                    feedItemRight = getDp(4),
                    feedItemBottom = getDp(14),
                    feedItemRemoveColumnEdge = true,
                )

                enforceSingleScrollDirection(true)
                addOnScrollListener(scrollListener)
            }
        }
    }

    /**
     * Replaces the list's decorations with one spacing decoration and installs a grid layout
     * manager with DEFAULT_SPAN_SIZE columns unless another span count is passed.
     */
    private fun createHomeFeedGridLayoutManagerWithItemDecoration(
        recyclerView: RecyclerView,
        adapter: HomeFeedAdapter,
        spanCount: Int = DEFAULT_SPAN_SIZE,
        firstItemTopMargin: Int = -1,
        lastItemMargin: Int = -1,
        topMargin: Int = 0,
        bottomMargin: Int = 0,
        shortcutTopMargin: Int = 0,
        shortcutBottomMargin: Int = 0,
        feedItemLeft: Int = 0,
        feedItemTop: Int = 0,
        feedItemRight: Int = 0,
        feedItemBottom: Int = 0,
        feedItemRemoveColumnEdge: Boolean = false,
    ) {
        with(recyclerView) {
            // remove previous item decorations so they are not added more than once
            removeAllItemDecorations()
            addItemDecoration(
                HomeFeedGridSpaceItemDecoration(
                    firstItemTopMargin,
                    lastItemMargin,
                    topMargin,
                    bottomMargin,
                    shortcutTopMargin,
                    shortcutBottomMargin,
                    feedItemLeft,
                    feedItemTop,
                    feedItemRight,
                    feedItemBottom,
                    feedItemRemoveColumnEdge
                )
            )

            // The layout manager is set after the decoration, so its first layout already uses the
            // new spacing.
            layoutManager = createHomeFeedGridLayoutManager(adapter, spanCount)
        }
    }

    /**
     * The span width of each position comes from HomeFeedSpanSizeLookup, which is built on the
     * adapter.
     */
    private fun createHomeFeedGridLayoutManager(adapter: HomeFeedAdapter, spanCount: Int): RecyclerView.LayoutManager =
        GridLayoutManager(activity, spanCount).apply {
            spanSizeLookup = HomeFeedSpanSizeLookup(adapter)
        }

    /**
     * Refuses when there is no next page, when the status is Loading, or when the state is already
     * flagged as loading. If the list end is near, it sets isLoading on the current state object
     * before returning true, so repeated scroll callbacks cannot start a second request for the
     * same page.
     */
    private fun shouldLoadNextPage(attachedItemCount: Int, lastVisibleItem: Int): Boolean {
        with(feedViewModel.itemState.value) {
            if (shouldLoadMore(this).not() || isLoading) {
                return false
            }

            val isEndOfList = isEndOfList(attachedItemCount, lastVisibleItem)
            if (isEndOfList) {
                isLoading = true
            }
            return isEndOfList
        }
    }

    private fun loadNextPage() {
        feedViewModel.getHomeFeeds(false, feedViewModel.itemState.value.endCursor)
    }

    /**
     * Loads ahead once the last visible position is within 10 of the item count. Example: 50 items
     * and a position of 41 give 51 >= 50, so the next page is requested.
     */
    private fun isEndOfList(attachedItemCount: Int, lastVisibleItem: Int): Boolean {
        return lastVisibleItem + 10 >= attachedItemCount
    }

    /**
     * Requires both a next page and a status that is not Loading.
     */
    private fun shouldLoadMore(state: FeedViewModel.ItemViewState): Boolean {
        return state.hasNext && state.status !is Resource.Loading
    }

    private fun updateStatusAppbarLayoutAndToolbar(isWhiteAppbar: Boolean) {
        updateAppbarLayoutElevation(isWhiteAppbar)
        updateTransitionToolbarBackground(isWhiteAppbar)
        updateToolbarImageResources(isWhiteAppbar)
    }

    /**
     * An animator registered for the empty state set matches every view state, so the app bar
     * stays at the chosen elevation: 0 at the top and 1 once scrolled.
     */
    private fun updateAppbarLayoutElevation(isWhiteAppbar: Boolean) {
        val elevation = if (isWhiteAppbar) 0f else 1f
        binding.layoutHomeFeedToolbar.appBarLayout.apply {
            stateListAnimator = StateListAnimator().apply {
                addState(
                    intArrayOf(),
                    ObjectAnimator.ofFloat(binding.layoutHomeFeedToolbar.appBarLayout, "elevation", elevation)
                )
            }
        }
    }

    /**
     * The toolbar background must be a TransitionDrawable, or this cast throws. startTransition
     * fades to its second layer over 200 ms and reverseTransition fades back.
     */
    private fun updateTransitionToolbarBackground(isWhiteAppbar: Boolean) {
        (binding.layoutHomeFeedToolbar.toolbar.background as TransitionDrawable).apply {
            if (isWhiteAppbar) reverseTransition(200) else startTransition(200)
        }
    }

    /**
     * Icons flip between their white and black variants to stay visible against the current
     * toolbar background.
     */
    private fun updateToolbarImageResources(isWhiteAppbar: Boolean) {
        with(binding.layoutHomeFeedToolbar) {
            val imgSearchRes = if (isWhiteAppbar) {
                R.drawable.ico_toolbar_search_white_30x30
            } else {
                R.drawable.ico_toolbar_search_black_30
            }
            val imgNotificationBellRes = if (isWhiteAppbar) {
                R.drawable.selector_notification_bell_white_30x30
            } else {
                R.drawable.selector_notification_bell_black_30
            }

            imgToolbarSearch.setImageResource(imgSearchRes)
            imgToolbarNotification.setImageResource(imgNotificationBellRes)
        }
    }

    /**
     * Pull-to-refresh is enabled only at offset 0, so a downward drag in mid-list scrolls instead
     * of refreshing. It is left alone while a refresh is running, so the spinner is not cut off.
     */
    private fun updateEnabledSwipeRefreshLayout(verticalScrollOffset: Int) {
        with(binding.swipeRefreshLayout) {
            if (isRefreshing) {
                return@with
            }

            isEnabled = verticalScrollOffset == 0
        }
    }

    /**
     * The spinner is placed between 0 and 40 dp from the top. A refresh shows the progress bar,
     * marks the adapter for a full replace and requests the first page again.
     */
    private fun setUpRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            setProgressViewOffset(false, 0, getDp(40))
            setOnRefreshListener {
                showProgressBar(true)
                homeFeedAdapter.isAllItemRefresh = true

                bindGetHomeFeeds()
            }
        }
    }

    private fun setUpAppBarLayout() {
        binding.layoutHomeFeedToolbar.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                updateBottomNavigationBarVisibility(verticalOffset)
            }
        )
    }

    /**
     * The AppBarLayout offset runs from 0 when expanded to minus totalScrollRange when collapsed.
     * Example: with a range of 56 px, an offset of -20 gives 20 <= 28, so the bar counts as
     * collapsing: 78 dp of padding and navigation shown. At -40 the navigation hides and the
     * padding becomes 30 dp.
     */
    private fun updateBottomNavigationBarVisibility(verticalOffset: Int) {
        val collapsingToolbarParams =
            binding.layoutHomeFeedToolbar.collapsingToolbarLayout.layoutParams as? AppBarLayout.LayoutParams ?: return
        val toolbarParams =
            binding.layoutHomeFeedToolbar.toolbar.layoutParams as? CollapsingToolbarLayout.LayoutParams ?: return

        val totalScrollRange = binding.layoutHomeFeedToolbar.appBarLayout.totalScrollRange
        val isToolbarCollapsing = abs(verticalOffset) <= totalScrollRange / 2

        val paddingDp = if (isToolbarCollapsing) {
            getDp(BOTTOM_NAVIGATION_PADDING_SHOW)
        } else {
            getDp(BOTTOM_NAVIGATION_PADDING_HIDE)
        }
        binding.layoutHomeFeedBottom.layoutTopScroll.applyPadding(paddingBottom = paddingDp)

        // A pinned toolbar at offset 0 or below always shows the navigation. A pinned toolbar at
        // any other offset leaves it unchanged. Otherwise, visibility follows the half-range test.
        when {
            isToolbarPinnedWithVerticalOffset(verticalOffset, toolbarParams, collapsingToolbarParams) -> {
                postShowBottomNavigationEvent(true)
            }
            isPinnedToolbar(toolbarParams, collapsingToolbarParams) -> return
            else -> {
                postShowBottomNavigationEvent(isToolbarCollapsing)
            }
        }
    }

    private fun isToolbarPinnedWithVerticalOffset(
        verticalOffset: Int,
        toolbarParams: CollapsingToolbarLayout.LayoutParams,
        collapsingToolbarParams: AppBarLayout.LayoutParams
    ): Boolean {
        return verticalOffset <= 0 &&
                collapsingToolbarParams.scrollFlags == AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL &&
                toolbarParams.collapseMode == CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
    }

    private fun isPinnedToolbar(
        toolbarParams: CollapsingToolbarLayout.LayoutParams,
        collapsingToolbarParams: AppBarLayout.LayoutParams
    ): Boolean {
        return collapsingToolbarParams.scrollFlags == AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL &&
                toolbarParams.collapseMode == CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
    }

    /**
     * While the first visible position is below 7, the toolbar does not scroll. From 7 on, it
     * scrolls away and comes back on any upward scroll. Assigning layoutParams again makes the
     * view pick up the change.
     */
    private fun updateCollapsingToolbarScrollFlags(firstVisibleItem: Int) {
        binding.layoutHomeFeedToolbar.collapsingToolbarLayout.apply {
            val layoutParams = layoutParams as? AppBarLayout.LayoutParams ?: return
            layoutParams.apply {
                scrollFlags = if (firstVisibleItem < MAX_VISIBLE_ITEM_COLLAPSE) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                }
            }
            this.layoutParams = layoutParams
        }
    }

    /**
     * Uses the same threshold of 7 as the scroll flags. Together they produce the pinned
     * combination that isPinnedToolbar detects.
     */
    private fun updateToolbarCollapseMode(firstVisibleItem: Int) {
        binding.layoutHomeFeedToolbar.toolbar.apply {
            val layoutParams = layoutParams as? CollapsingToolbarLayout.LayoutParams ?: return
            layoutParams.apply {
                collapseMode = if (firstVisibleItem < MAX_VISIBLE_ITEM_COLLAPSE) {
                    CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                } else {
                    CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_OFF
                }
            }
            this.layoutParams = layoutParams
        }
    }

    private fun postShowBottomNavigationEvent(isShow: Boolean) {
        EventBusUtil.post(ShowBottomNavigationEvent(isShow))
    }

    /**
     * The check runs after the current frame's work and only changes visibility when it differs.
     * Example: a first visible position of 11 shows the button, and 10 hides it.
     */
    private fun updateTopButtonVisibility(firstVisibleItem: Int) {
        binding.layoutHomeFeedBottom.imgTopScroll.apply {
            post {
                if (firstVisibleItem > MIN_VISIBLE_ITEM_TOP_BUTTON && visibility == View.GONE) {
                    visibility = View.VISIBLE
                } else if (firstVisibleItem <= MIN_VISIBLE_ITEM_TOP_BUTTON && visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Once the tooltip has been dismissed, this returns at once. Until then it is shown at offset
     * 0 or less and hidden as soon as the list scrolls.
     */
    private fun updateAiSellTooltipVisibility(verticalScrollOffset: Int) {
        if (Pref.isHomefeedAiSellTooltipDisplayed()) {
            return
        }

        binding.layoutHomeFeedBottom.layoutAiSellTooltip.apply {
            post {
                if (verticalScrollOffset <= 0) {
                    isVisible = true
                } else if (this.isVisible) {
                    isVisible = false
                }
            }
        }
    }

    /**
     * The selected state picks the badge variant in the bell selector. Example: a count of 3
     * selects it and 0 clears it. Guests are left unchanged.
     */
    private fun setPushNotificationBadgeVisibility(pushCount: Int) {
        if (AccountUtil.checkLogin().not()) return
        binding.layoutHomeFeedToolbar.imgToolbarNotification.isSelected = (pushCount != 0)
    }

    private fun showHiddenViewsIfInvisible() {
        with(binding) {
            setVisibilityIfInvisible(recyclerView)
            setVisibilityIfInvisible(layoutHomeFeedToolbar.root)
            setVisibilityIfInvisible(layoutHomeFeedBottom.root)
        }
    }

    private fun setRefreshingFalseIfRefreshing() {
        with(binding.swipeRefreshLayout) {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    /**
     * For the host to call when the feed page becomes the selected one; it does the same work as
     * onResume.
     */
    fun onSelected() {
        handleSelectionAndLifecycle(true)
    }

    /**
     * For the host to call when another page is selected; it stops banner auto-scroll like
     * onPause.
     */
    fun onUnSelected() {
        handleSelectionAndLifecycle(false)
    }

    private fun showStore(section: String, memberIdx: String) {
        val intentBuilder = IntentBuilder.getBuilder(activity)
            .withParams("FROM", getFrom(section))
        AppUrlScheme.redirectStore(memberIdx, intentBuilder)
    }

    /**
     * Recommend and following sections both map to the feed-item value, and any other section is
     * passed through unchanged. getEventLocation uses the same mapping.
     */
    private fun getFrom(section: String): String {
        return if (section == FeedItemType.RECOMMEND.type || section == FeedItemType.FOLLOWING.type) {
            AnalyticsManager.P.Value.FEED_ITEM
        } else {
            section
        }
    }

    /**
     * Acts only for logged-in users inside HomeActivity, when its pager is on the first page.
     */
    private fun checkAndShowCustomizationIfNeeded() {
        if (!AccountUtil.checkLogin()) return

        val activity = activity ?: return
        if (activity is HomeActivity &&
            activity.mViewPager.currentItem.orDefault() == 0) {
            showCustomizationIfNeeded()
        }
    }

    /**
     * When the first-time flag is set, the call only clears it and returns. Since showing the
     * picker sets that flag, the next call after showing is skipped and the one after that checks
     * again. Nothing is shown while a recommend-seller or event popup fragment is added.
     */
    fun showCustomizationIfNeeded() {
        if (Pref.isFirstTimeShowingHomeFeed()) {
            Pref.setFirstTimeShowingHomeFeed(false)
            return
        }

        if (isFragmentAlreadyAdded(RecommendSellerFragment::class.java) || isFragmentAlreadyAdded(EventPopupFragment::class.java)) {
            return
        }

        if (Pref.isCustomizationConditionSatisfied()) {
            Pref.setFirstTimeShowingHomeFeed(true)
            Pref.setCustomizationConditionSatisfied(false)
            Pref.setEnableUpdatedCustomSetting(true)

            val fragment = HomeGenderAgeSelectFragment.newInstance(ActivityType.HOME_ACTIVITY.type)
            parentFragmentManager.addFragmentAboveCurrent(fragment, addToBackStack = true)
        }
    }

    /**
     * Navigates first, then logs the rolling-banner click with the "home" location.
     */
    private fun moveToBannerDestination(
        adGroupIdx: String,
        adGroupBannerIdx: String,
        imageUrl: String,
        linkUrl: String,
    ) {
        UrlSchemeManager.parseUrlScheme(requireActivity(), linkUrl)
        HMLogManager.sendRollingBannerClick(adGroupIdx, adGroupBannerIdx, imageUrl, linkUrl, "home")
    }

    /**
     * Analytics are sent before navigating. The top-sellers log is sent only for links containing
     * the recommend-seller path.
     */
    private fun moveToShortcutDestination(title: String, linkUrl: String) {
        sendHomeShortcutEvent(title)
        sendTopSellersClickTreasure(linkUrl)
        UrlSchemeManager.parseUrlScheme(requireActivity(), linkUrl)
    }

    /**
     * Looks the fragment up by its simple class name used as tag, so only fragments added with
     * that tag are found.
     */
    private fun isFragmentAlreadyAdded(clazz: Class<*>): Boolean {
        val activity = activity ?: return false
        return activity.supportFragmentManager.findFragmentByTag(clazz.simpleName)?.isAdded == true
    }

    private fun showToastMessage(message: String) =
        createToast(requireContext(), message, 2000, 34).show()

    /**
     * The event bus calls this on the main thread. Exceptions are logged rather than thrown back
     * into the bus.
     */
    fun onEventMainThread(event: PushEvent) {
        try {
            setPushNotificationBadgeVisibility(event.count.orDefault())
        } catch (e: Exception) {
            Log.e(e.message, e)
        }
    }

    /**
     * Opens either the new category screen or the old category list without the "etc" entry,
     * stacked above this fragment with a back-stack entry.
     */
    fun onEventMainThread(event: ShortcutAllCategoryEvent) {
        try {
            if (event.isNewSearchCategory) {
                parentFragmentManager.addFragmentAboveCurrent(NewSearchCategoryFragment.newInstance(), addToBackStack = true)
            } else {
                val fragment = CategoryFragment.newInstance(filterType = CategoryFilterType.WITHOUT_ETC_ALL.type)
                parentFragmentManager.addFragmentAboveCurrent(fragment, addToBackStack = true)
            }
        } catch (e: Exception) {
            Log.e(e.message, e)
        }
    }

    fun onEventMainThread(event: CategoryEvent) {
        try {
            // Only the resumed fragment reacts, so a category event does not open search results
            // from a feed that is not on screen.
            if (!isResumed) return

            // CLEAR_TOP with SINGLE_TOP reuses an existing results activity and clears the
            // activities above it instead of stacking a new copy.
            IntentBuilder.getBuilder(requireActivity(), NewSearchResultActivity::class.java)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                .withParams("ENTERED_SCREEN", FragmentType.CATEGORY_FRAGMENT.type)
                .withParams("SEARCH_FILTER", SearchFilter().apply { childCategoryId = event.childCategory.id })
                .startActivity()
        } catch (e: Exception) {
            Log.e(e.message, e)
        }
    }

    private fun sendPageStandardEvent(pageNumber: Int) {
        // The custom-setting checkbox preference decides whether the page event is tagged as
        // custom on or custom off.
        val customType = if(Pref.isEnableCustomSettingCheckBox())
            AnalyticsManager.P.Value.CUSTOM_ON else AnalyticsManager.P.Value.CUSTOM_OFF

        val params = mapOf(
            AnalyticsManager.P.Key.PAGE_NUM to pageNumber,
            AnalyticsManager.P.Key.CUSTOM_TYPE to customType
        )
        sendFlurryPagingEvent(AnalyticsManager.E.HOME_FEED_PAGE, params)
    }

    private fun sendHomeHellopayIngEvent() {
        sendFlurryEvent(AnalyticsManager.E.HOME_HELLOPAY_ING)
    }

    private fun sendSearchIconEvent() {
        val params = mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to FragmentType.HOME_FEED_FRAGMENT.type)
        sendFlurryEvent(AnalyticsManager.E.SEARCH_SCREEN_ICON, params)
    }

    private fun sendNotificationListCheckEvent() {
        sendFlurryEvent(AnalyticsManager.E.NOTIFICATION_LIST_CHECK)
    }

    internal fun sendGoTopClickEvent() {
        sendFlurryEvent(AnalyticsManager.E.GO_TOP_CLICK)
    }

    private fun sendFollowSeller(section: String) {
        val params = mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to getEventLocation(section))
        sendFlurryEvent(AnalyticsManager.E.STORE_FOLLOW, params)
    }

    private fun getEventLocation(section: String): String {
        return if (section == FeedItemType.RECOMMEND.type || section == FeedItemType.FOLLOWING.type) {
            AnalyticsManager.P.Value.FEED_ITEM
        } else {
            section
        }
    }

    private fun sendHomeShortcutEvent(shortcutTitle: String) {
        val params = mapOf(AnalyticsManager.P.Key.BUTTON_TYPE to shortcutTitle)
        sendFlurryEvent(AnalyticsManager.E.HOME_SHORTCUT, params)
    }

    private fun sendTopSellersClickTreasure(linkUrl: String) {
        // Only links to the recommend-seller screen count as top-seller clicks.
        if (!linkUrl.contains(RECOMMEND_SELLER_PATH)) return

        HMLogManager.sendTopSellersClick()
    }

    companion object {
        private const val SINGLE_SPAN_SIZE = 1
        /**
         * Two columns for the feed grid, used when no span count is passed.
         */
        private const val DEFAULT_SPAN_SIZE = 2
        /**
         * Bottom padding in dp for the top-scroll layout while the bottom navigation is shown; 30
         * is used while it is hidden.
         */
        private const val BOTTOM_NAVIGATION_PADDING_SHOW = 78
        private const val BOTTOM_NAVIGATION_PADDING_HIDE = 30
        /**
         * First-visible-position threshold for switching the toolbar from pinned to scrolling.
         */
        private const val MAX_VISIBLE_ITEM_COLLAPSE = 7
        /**
         * The top button appears only once the first visible position is above this value.
         */
        private const val MIN_VISIBLE_ITEM_TOP_BUTTON = 10

        private const val SMOOTH_SCROLL_SPEED = 4f
        private const val RECOMMEND_SELLER_PATH = "/recommend/seller"

        @JvmStatic
        fun newInstance(): HomeFeedFragment = HomeFeedFragment()
    }
}
