/*
 * Shows the members the user follows as a horizontal selectable strip above a two-column paged
 * grid of their items, with loading, empty and customize-size states. onViewCreated wires the
 * views in setUpLayout, then collect() starts the member paging flow, whose load states report the
 * member count to followingViewModel. The first positive count starts item paging once, and later
 * member selections make the item adapter refresh. EventBus registration spans onCreate to
 * onDestroy so the two onEventMainThread handlers can resync the customize checkbox and the
 * following list. Toggling the customize setting writes it to the view model and Pref, posts an
 * event and logs analytics.
 */
package com.milalix.hellomarket.ui.home.attention

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.E
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Key
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Value
import com.milalix.hellomarket.core.external.eventbus.CustomizeSettingRefreshEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.FollowingMemberEvent
import com.milalix.hellomarket.core.external.eventbus.HomeAttentionCustomizeSettingRefreshEvent
import com.milalix.hellomarket.databinding.FragmentHomeAttentionFollowingBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.eventbus.EventBusController
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.home.RecommendMemberActivity
import com.milalix.hellomarket.ui.home.attention.adapter.HomeAttentionFollowingMemberAdapter
import com.milalix.hellomarket.ui.home.attention.adapter.HomeAttentionFollowingMemberItemAdapter
import com.milalix.hellomarket.ui.presentation.dialog.CustomizationSizeSettingDialogFragment
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectActivity
import com.milalix.hellomarket.ui.view.adapter.LoadingFooterAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SpaceItemDecoration
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.ui.disableLayoutScrollingViewBehaviour
import com.milalix.hellomarket.utils.ui.enableLayoutScrollingViewBehaviour
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AttentionFollowingFragment : Hilt_AttentionFollowingFragment() {

    /**
     * Shared with the host activity; this fragment uses it only to ask for the following-member
     * page to be refreshed.
     */
    private val parentViewModel by activityViewModels<HomeAttentionViewModel>()
    internal val followingViewModel by viewModels<HomeAttentionFollowingViewModel>()

    internal lateinit var binding: FragmentHomeAttentionFollowingBinding
    /**
     * One-shot flag: it goes false the first time a positive member count arrives. It is a
     * fragment field, not tied to the view, so item paging is started at most once per fragment
     * instance.
     */
    private var memberCallSuccess = true
    /**
     * Scroll threshold in pixels equal to one screen height; the top-scroll button appears after
     * the grid scrolls past it.
     */
    private val topButtonVisibleHeight by lazy { requireActivity().getScreenHeight(false, false) }

    /**
     * Lazy, so viewLifecycleOwner is only read on first use, which happens in setUpLayout after
     * the view exists.
     */
    internal val followingMemberAdapter by lazy {
        HomeAttentionFollowingMemberAdapter(
            viewLifecycleOwner,
            FollowingMemberSelectHandler(this)
        )
    }

    internal val followingMemberItemAdapter by lazy {
        HomeAttentionFollowingMemberItemAdapter(followingViewModel = followingViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so the event handlers keep working while the
        // view is torn down and rebuilt.
        EventBusUtil.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentHomeAttentionFollowingBinding.inflate(inflater, container, false).apply {
                // Lets data binding expressions in the layout observe LiveData tied to the view's
                // lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        collect()
    }

    private fun setUpLayout() = with(binding) {
        appbarLayout.apply {
            // The app bar starts hidden; updateMemberLoadingState shows it only once at least one
            // followed member has loaded.
            visibility = View.GONE
            addOnOffsetChangedListener(appbarOffsetChangedListener)
        }
        layoutSwipeRefresh.setOnRefreshListener(swipeRefreshListener)

        followingMemberRecyclerView.apply {
            // return@with leaves the whole setUpLayout block, so when an adapter is already
            // attached the grid setup and every click listener below are skipped as well.
            if (adapter != null) return@with
            setHasFixedSize(true)
            // With no item animator, selection and wish updates redraw rows in place without the
            // default change animation.
            itemAnimator = null
            adapter = followingMemberAdapter
            addItemDecoration(
                HorizontalMarginItemDecoration(
                    startMargin = getDp(4),
                    endMargin = getDp(8),
                    innerMargin = getDp(16)
                )
            )
        }

        followingMemberItemRecyclerView.apply {
            if (adapter != null) return@with
            setHasFixedSize(true)
            itemAnimator = null

            val footerAdapter = LoadingFooterAdapter { followingMemberItemAdapter.retry() }
            // withLoadStateFooter wraps both adapters in a ConcatAdapter, so any position after
            // the item adapter's last item belongs to the footer.
            adapter = followingMemberItemAdapter.withLoadStateFooter(footerAdapter)
            // The loading footer spans the whole row
            (layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Example: with 10 items and a visible footer, position 10 is the footer and
                    // takes 2 spans, while positions 0 to 9 take 1 span each.
                    override fun getSpanSize(position: Int) =
                        if (position == followingMemberItemAdapter.itemCount && footerAdapter.itemCount > 0) {
                            2
                        } else {
                            1
                        }
                }
            addItemDecoration(
                SpaceItemDecoration(
                    top = getDp(18),
                    left = getDp(15),
                    right = getDp(15),
                    bottom = getDp(20)
                )
            )
            addOnScrollListener(scrollListener)
        }

        layoutFollowingMemberAll.setOnClickListener {
            // Tapping "all" while it is already selected does nothing.
            if (imgFollowingMemberAllSelected.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            imgFollowingMemberAllSelected.isVisible = true
            // Clears the highlight on whichever member is selected, then asks the view model to
            // reselect with no member index.
            with(followingMemberAdapter.snapshot().items) {
                find { it.isSelected }?.let { entity ->
                    indexOf(entity).let { position ->
                        followingMemberAdapter.updateSelect(
                            position = position,
                            isSelected = false
                        )
                    }
                }
            }
            followingViewModel.updateSelectedFollowingMember()
        }
        imgTopScroll.setOnClickListener {
            followingMemberItemRecyclerView.scrollToPosition(0)
            // Jumps the grid to the top and expands the app bar with animation, so the member
            // strip comes back into view.
            appbarLayout.setExpanded(true, true)
        }
        includeLoadState.layoutRecommendMemberMore.setOnClickListener {
            IntentBuilder.getBuilder(it.context, RecommendMemberActivity::class.java)
                .startActivity()
        }

        layoutSettingCustomizeSize.apply {
            btnSwitchCustomize.setOnClickListener {
                // If the gender customize-size preference is already set, the switch toggles the
                // filter and re-requests items for the selected member, or for an empty index when
                // none is selected. Otherwise the size-setting dialog opens instead.
                if (Pref.getGenderCustomizeSize()) {
                    with(followingMemberAdapter.snapshot().items) {
                        find { it.isSelected }?.let { entity ->
                            checkCustomizeSetting()
                            followingViewModel.updateSelectedFollowingMember(entity.identity?.memberIdx.toString())
                        } ?: run {
                            checkCustomizeSetting()
                            followingViewModel.updateSelectedFollowingMember(memberIdx = "")
                        }
                    }
                } else {
                    showCustomSettingDialog()
                }
            }
            layoutReset.setOnClickListener {
                if (Pref.getGenderCustomizeSize()) {
                    startCustomSettingActivity()
                } else {
                    showCustomSettingDialog()
                }
            }
        }
    }

    private val appbarOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.layoutSwipeRefresh.isEnabled = verticalOffset >= 0
        }

    private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Only the item grid reloads. The spinner is cleared at once, and the load-state handlers
        // also clear it once loading ends.
        followingMemberItemAdapter.refresh()
        binding.layoutSwipeRefresh.isRefreshing = false
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Example with a 2000 px threshold: a hidden button shows once the offset reaches
            // 2000, and a visible one hides at 2000 or below. At exactly 2000, whichever state it
            // is in gets flipped.
            val offsetY = recyclerView.computeVerticalScrollOffset()
            with(binding.imgTopScroll) {
                when {
                    offsetY >= topButtonVisibleHeight && visibility == View.GONE -> {
                        isVisible = true
                    }
                    offsetY <= topButtonVisibleHeight && visibility == View.VISIBLE -> {
                        isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Driven by the item adapter's load states. It shows the centre progress bar during refresh,
     * and shows the item-empty view only when members exist but the final page brought no items.
     */
    internal fun updateMemberItemsLoadingState(state: CombinedLoadStates) = with(binding) {
        if (state.refresh is LoadState.Loading) {
            includeLoadState.progressBar.isVisible = true
        } else {
            includeLoadState.progressBar.isVisible = false
        }

        if (state.refresh is LoadState.NotLoading &&
            state.append.endOfPaginationReached &&
            followingMemberAdapter.itemCount > 0 &&
            followingMemberItemAdapter.itemCount == 0
        ) {
            includeLoadState.layoutMemberItemEmpty.apply {
                isVisible = true
                // The empty message depends on the custom-setting checkbox in Pref, because with
                // the filter on the items may exist but be filtered out.
                val descriptionText = if (Pref.isEnableCustomSettingCheckBox()) {
                    getString(R.string.attention_following_member_customize_item_empty_list_description)
                } else {
                    getString(R.string.attention_following_member_item_empty_list_description)
                }
                includeLoadState.textMemberItemEmptyDescription.text = descriptionText
            }
        }

        if (state.refresh is LoadState.NotLoading &&
            followingMemberItemAdapter.itemCount > 0 &&
            followingMemberAdapter.itemCount > 0
        ) {
            // The item-empty view is hidden again as soon as both members and items are present.
            includeLoadState.layoutMemberItemEmpty.isVisible = false
        }

        if (state.refresh !is LoadState.Loading) {
            layoutSwipeRefresh.isRefreshing = false
        }
    }

    /**
     * Driven by the member adapter's load states. With no followed members after the last page, it
     * shows the member-empty view, hides the app bar, disables pull-to-refresh and removes the
     * scrolling behaviour. When members exist, it reverses all four.
     */
    internal fun updateMemberLoadingState(state: CombinedLoadStates) = with(binding) {
        if (state.refresh is LoadState.Loading) {
            includeLoadState.progressBar.isVisible = true
        } else {
            includeLoadState.progressBar.isVisible = false
        }

        if (state.refresh is LoadState.NotLoading &&
            state.append.endOfPaginationReached &&
            followingMemberAdapter.itemCount == 0
        ) {
            includeLoadState.layoutMemberEmpty.isVisible = true
            appbarLayout.isVisible = false
            layoutSwipeRefresh.isEnabled = false
            includeLoadState.layoutMemberItemEmpty.isVisible = false
            disableLayoutScrollingViewBehaviour(layoutSwipeRefresh)
        }

        if (state.refresh is LoadState.NotLoading &&
            followingMemberAdapter.itemCount > 0
        ) {
            includeLoadState.layoutMemberEmpty.isVisible = false
            appbarLayout.isVisible = true
            // Expanded without animation so the strip is fully visible each time member loading
            // finishes with results.
            appbarLayout.setExpanded(true, false)
            layoutSwipeRefresh.isEnabled = true
            enableLayoutScrollingViewBehaviour(layoutSwipeRefresh)
        }

        if (state.refresh !is LoadState.Loading) {
            layoutSwipeRefresh.isRefreshing = false
        }

        if (state.refresh is LoadState.NotLoading) {
            // The count is reported on every finished load, including 0, and
            // collectFollowingMembersCount reacts only to positive values.
            followingViewModel.setFollowingMemberCount(followingMemberAdapter.itemCount)
        }
    }

    /**
     * Member paging runs in its own coroutine. The other five collectors are children of one
     * launchWhenStarted block, so they pause below STARTED and end with the view lifecycle.
     */
    fun collect() {
        collectFollowingMembers()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectCustomizeCheckState() }
            launch { collectUpdateWish() }
            launch { collectFollowingMemberSelected() }
            launch { collectFollowingMembersCount() }
            launch { collectGotFollowingMemberEvent() }
        }
    }

    private fun collectFollowingMembers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Followed members are loaded for the signed-in account's index.
            followingViewModel.getFollowingMembers(AccountUtil.getIdx())
                .onEach { pagingData -> followingMemberAdapter.submitData(pagingData) }
                .launchIn(this)
            followingMemberAdapter.loadStateFlow
                .onEach { state -> updateMemberLoadingState(state) }
                .launchIn(this)
        }
    }

    internal suspend fun collectCustomizeCheckState() {
        followingViewModel.isCustomizeChecked().collect {
            binding.layoutSettingCustomizeSize.switchCustomize.isChecked = it
        }
    }

    internal suspend fun collectUpdateWish() {
        // Every wish update is applied to its grid position. Analytics fire only when isWish is
        // exactly true, not on false or null.
        followingViewModel.updateWishState.collect { state ->
            val isWish = state.isWish
            followingMemberItemAdapter.updateWish(state.position, isWish)
            if (isWish == true) {
                sendWishEvent()
            }
        }
    }

    internal suspend fun collectFollowingMemberSelected() {
        followingViewModel.getSelectedFollowingMember().collect { request ->
            if (followingMemberAdapter.itemCount > 0) {
                followingViewModel.updateSelectedMember(memberIdx = request.memberIdx)
                followingMemberItemAdapter.refresh()
            }
        }
    }

    internal suspend fun collectFollowingMembersCount() {
        followingViewModel.getFollowingMemberCount().collect { count ->
            if (count > 0 && memberCallSuccess) {
                memberCallSuccess = false
                followingViewModel.updateSelectedFollowingMember()
                collectFollowingMemberItems()
            }
        }
    }

    private fun collectFollowingMemberItems() {
        // This uses the fragment's lifecycleScope rather than the view's, so item collection is
        // bound to the fragment and not to a single view instance.
        lifecycleScope.launchWhenStarted {
            followingViewModel.getFollowingMemberItems()
                .onEach { pagingData -> followingMemberItemAdapter.submitData(pagingData) }
                .launchIn(this)
            followingMemberItemAdapter.loadStateFlow
                .onEach { state -> updateMemberItemsLoadingState(state) }
                .launchIn(this)
        }
    }

    internal suspend fun collectGotFollowingMemberEvent() {
        EventBusController.mutableEvents
            .filter { it is FollowingMemberEvent }
            .collectLatest {
                refreshFollowingMembers()
            }
    }

    private fun startCustomSettingActivity() {
        requireActivity().let { context ->
            Intent(context, HomeGenderAgeSelectActivity::class.java).also {
                // The extra carries this fragment's type so the launched screen receives which
                // screen it was opened from.
                it.putExtra(
                    "ENTERED_SCREEN",
                    FragmentType.HOME_ATTENTION_FOLLOWING_FRAGMENT.type
                )
                startActivity(it)
                // The default fade replaces the normal activity transition.
                activity?.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
        }
    }

    private fun showCustomSettingDialog() {
        CustomizationSizeSettingDialogFragment.newInstance(
            FragmentType.HOME_ATTENTION_FOLLOWING_FRAGMENT.type
        ).show(requireActivity().supportFragmentManager, "dialog_customization_size_setting")
    }

    private fun refreshFollowingMembers() {
        lifecycleScope.launchWhenStarted {
            // The refresh request goes through the shared activity view model, keyed by the
            // following-member page type.
            parentViewModel.refreshFragment(
                HomeAttentionViewModel.HomeAttentionPage.FOLLOWING_MEMBER.type
            )
        }
    }

    private fun checkCustomizeSetting() {
        // Inside with, this is the flipped checkbox value. Example: a stored false becomes true,
        // which is written to the view model and Pref, posted on EventBus, and logged as
        // CUSTOM_FILTER_ON.
        with(Pref.isEnableCustomSettingCheckBox().not()) {
            followingViewModel.setCheckCustomize(this)
            Pref.setCustomSettingCheckBox(this)
            checkCustomizeSettingEventBus(isChecked = this)
            sendCustomizeSettingEvent(isChecked = this)
        }
    }

    private fun checkCustomizeSettingEventBus(isChecked: Boolean) {
        // Broadcasts the new checkbox state to other EventBus subscribers.
        EventBusUtil.post(CustomizeSettingRefreshEvent(isChecked))
    }

    /**
     * Applies a checkbox state received from elsewhere without flipping it or logging analytics,
     * then re-requests items for the selected member, or for an empty index when none is selected.
     * It does nothing while the member list is empty.
     */
    fun onEventMainThread(event: HomeAttentionCustomizeSettingRefreshEvent) {
        with(followingMemberAdapter.snapshot().items) {
            if (isEmpty()) return
            val selectedMemberIdx = find { it.isSelected }.let { entity ->
                if (entity != null) entity.identity?.memberIdx else ""
            }
            event.isChecked.let { isChecked ->
                followingViewModel.setCheckCustomize(isChecked)
                Pref.setCustomSettingCheckBox(isChecked)
                checkCustomizeSettingEventBus(isChecked)
                followingViewModel.updateSelectedFollowingMember(selectedMemberIdx.toString())
            }
        }
    }

    fun onEventMainThread(event: FollowingMemberEvent) {
        val items = followingMemberAdapter.snapshot().items
        // Equal sizes are taken as no change. Example: 3 shown members and 3 ids in the event
        // return here even if the ids differ.
        if (event.followingMembers.size == items.size) {
            return
        }

        if (event.followingMembers.isNotEmpty()) {
            // Counts shown member ids missing from the event. Example: shown [a, b] against event
            // [a, b, c] gives 0 and returns, while shown [a, b] against event [a] gives 1, so the
            // highlight is cleared and the list reloads.
            items.map { it.identity?.memberIdx.toString() }.let { itemMemberIds ->
                itemMemberIds.asSequence()
                    .filter { memberIdx -> memberIdx !in event.followingMembers }
                    .count().also { count ->
                        if (count == 0) return
                    }
            }
            items.find { it.isSelected }?.let { entity ->
                items.indexOf(entity).also {
                    followingMemberAdapter.updateSelect(it, false)
                }
            }
            refreshFollowingMembers()
        } else {
            // An empty following list always triggers a reload, which leads to the member-empty
            // state.
            refreshFollowingMembers()
        }
    }

    private fun sendWishEvent() {
        // Logs an add-to-wishlist event tagged with the interest list screen.
        AnalyticsManager.getBuilder().setEvent(
            E.ADD_TO_WISHLIST
        ).setParam(
            Key.EVENT_LOCATION,
            Value.LIST_INTEREST_SCREEN
        ).sendEvent()
    }

    private fun sendCustomizeSettingEvent(isChecked: Boolean) {
        // The exhaustive when maps the new checkbox state to the filter on or off analytics event.
        val event = when (isChecked) {
            true -> E.CUSTOM_FILTER_ON
            false -> E.CUSTOM_FILTER_OFF
        }
        AnalyticsManager.getBuilder().setEvent(
            event
        ).setParam(
            Key.EVENT_LOCATION,
            Value.INTEREST_FOLLOWING
        ).sendEvent()
    }

    override fun onDestroy() {
        // Unregistering before super pairs with the registration in onCreate and stops event
        // delivery to a destroyed fragment.
        EventBusUtil.unRegister(this)
        super.onDestroy()
    }
}
