/*
 * Shows a store's items in a RecyclerView whose ConcatAdapter holds three header adapters (search,
 * filter, total count), followed at adapter index 3 by either the item list or an empty
 * placeholder. Header actions (keyword, my-size toggle, category pick, view-type cycle) update the
 * fragment-scoped view model and call refreshItems, which rebuilds the request parameters and
 * reloads the first page. View-model state is collected while the view is started. A first page
 * replaces the list or swaps in the empty adapter, and later pages append. Scrolling records its
 * offset and asks for the next page near the end. setUpConcatAdapter must run before collection
 * starts, because the state handlers use concatAdapter.
 */
package com.milalix.hellomarket.ui.store.tab.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.search.ViewType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.eventbus.CustomizeSettingRefreshEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.databinding.FragmentStoreItemBinding
import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.search.SearchItemUiDataModel
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.item.category.CategoryBottomSheetDialogFragment
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.ui.presentation.dialog.CustomizationSizeSettingDialogFragment
import com.milalix.hellomarket.ui.search.WishClickListener
import com.milalix.hellomarket.ui.store.StoreViewModel
import com.milalix.hellomarket.ui.store.tab.item.adapter.StoreItemAdapter
import com.milalix.hellomarket.ui.store.tab.item.adapter.StoreItemCountAdapter
import com.milalix.hellomarket.ui.store.tab.item.adapter.StoreItemEmptyAdapter
import com.milalix.hellomarket.ui.store.tab.item.adapter.StoreItemFilterAdapter
import com.milalix.hellomarket.ui.store.tab.item.adapter.StoreItemSearchAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SimpleDividerItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration
import com.milalix.hellomarket.utils.CategoryUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.applyPadding
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.setSpanSizeLookupForMultipleHeaders
import com.milalix.hellomarket.utils.extension.device.getNavigationBarHeight
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreItemFragment : Hilt_StoreItemFragment() {

    /**
     * Activity-scoped, so it is shared with the hosting store screen; it supplies the member id,
     * the appbar state, and the refresh and scroll-to-top signals.
     */
    private val parentViewModel: StoreViewModel by activityViewModels()
    /**
     * Fragment-scoped; it holds this tab's paging state, filters and scroll offset.
     */
    private val viewModel: StoreItemViewModel by viewModels()

    private lateinit var binding: FragmentStoreItemBinding
    /**
     * Assigned in setUpConcatAdapter, which must run before any state handler calls findAdapter or
     * addAdapterToConcat, or the lateinit access throws.
     */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * The search header lets its keyword action reach the view model through searchItems, and it
     * can ask the parent to expand or collapse the appbar.
     */
    private val storeItemSearchAdapter by lazy {
        StoreItemSearchAdapter(
            actionAppbarExpandedTrigger = { parentViewModel.setAppbarExpandedTrigger(it) },
            actionKeyword = { keyword -> searchItems(keyword) }
        )
    }
    /**
     * The filter header reports its current my-size, category and view-type values; each callback
     * receives the current value, and the handlers below work out the new one.
     */
    private val storeItemFilterAdapter by lazy {
        StoreItemFilterAdapter(
            actionMySize = { isMySize -> toggleMySizeIfCustomizationEnabled(isMySize) },
            actionCategory = { categoryId -> showCategoryFragment(categoryId) },
            actionViewType = { viewType -> switchViewType(viewType) }
        )
    }
    private val storeItemCountAdapter by lazy { StoreItemCountAdapter() }
    /**
     * Item clicks open the item screen; wish clicks go through wishClickListener so that the
     * position can be rebased to the item list.
     */
    private val storeItemAdapter by lazy {
        StoreItemAdapter(wishClickListener, action = { searchItemUiDataModel, _ ->
            showItemViewActivity(searchItemUiDataModel)
        })
    }
    private val storeItemEmptyAdapter by lazy { StoreItemEmptyAdapter() }

    private val emptyItemDecoration by lazy { VerticalMarginItemDecoration(0) }

    /**
     * One-pixel-per-dp gray divider for the linear layout. It skips positions 0 to 2 so that the
     * header rows get no divider. requireActivity means it may only be created while the fragment
     * is attached.
     */
    private val linearItemDecoration by lazy {
        val colorRes = ContextCompat.getColor(requireActivity(), R.color.gray)
        val dividerLineThickness = 1.dp
        SimpleDividerItemDecoration(
            dividerHeight = dividerLineThickness,
            color = colorRes,
            ignoredItems = setOf(0, 1, 2)
        )
    }
    /**
     * Both grid decorations skip the same header positions 0 to 2 that are excluded from span
     * sizing in the matching layout managers below.
     */
    private val twoSpanGridItemDecoration by lazy {
        GridSpaceItemDecoration(
            left = 4.dp,
            right = 4.dp,
            bottom = 14.dp,
            removeColumnEdge = true,
            ignoredItems = setOf(0, 1, 2)
        )
    }
    private val threeSpanGridItemDecoration by lazy {
        GridSpaceItemDecoration(
            left = 16.dp,
            right = 16.dp,
            bottom = 16.dp,
            ignoredItems = setOf(0, 1, 2)
        )
    }

    /**
     * Each layout is its own GridLayoutManager instance because a LayoutManager can only be
     * attached to one RecyclerView at a time. The linear layout is a one-span grid, so the scroll
     * listener's LinearLayoutManager cast succeeds for every layout used here.
     */
    private val emptyItemLayoutManager by lazy { GridLayoutManager(activity, 1) }
    private val linearLayoutManager by lazy { GridLayoutManager(activity, 1) }
    private val twoSpanGridLayoutManager by lazy {
        GridLayoutManager(activity, 2).setSpanSizeLookupForMultipleHeaders(0, 1, 2)
    }
    private val threeSpanGridLayoutManager by lazy {
        GridLayoutManager(activity, 3).setSpanSizeLookupForMultipleHeaders(0, 1, 2)
    }

    /**
     * Runs on every scroll step, so paging is guarded by shouldLoadNextPage and by the isLoading
     * flag it sets.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager

            val totalItemCount = linearLayoutManager?.itemCount.orDefault()
            // Turns the last visible position into a count. For example, position 32 becomes 33,
            // which can be compared directly with itemCount.
            val lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition().orDefault() + 1
            val verticalScrollOffset = recyclerView.computeVerticalScrollOffset().orDefault()
            // The stored offset lets collectScrollToTop skip scrolling when the list is already at
            // the top.
            viewModel.setVerticalScrollOffset(verticalScrollOffset)

            if (shouldLoadNextPage(totalItemCount, lastVisibleItem)) {
                viewModel.getStoreItems(updatePage = true)
            }
        }
    }

    private val wishClickListener = object : WishClickListener {
        override fun onWishClicked(itemIdx: String, isWish: Boolean, position: Int) {
            // Adapter positions include the three header rows, so position 5 becomes item index 2.
            // Values below 3 are clamped to 0.
            val adjustedPosition = (position - STORE_ITEM_ADAPTER_POSITION).coerceAtLeast(0)
            viewModel.onWishClicked(itemIdx, isWish, adjustedPosition)
        }
    }

    // @formatter:off
    // ==========================================================================================
    // Lifecycle
    // ==========================================================================================
    // @formatter:on

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner ties the binding's observable data to the view lifecycle rather than to
        // the fragment, which outlives its view.
        binding = FragmentStoreItemBinding.inflate(inflater, container, false)
        .apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The member id must reach the view model before the first request in bindGetStoreItems.
        // The adapter setup must come before collect, because the collectors touch concatAdapter.
        setUpMemberIdx()
        setBottomPaddingForNavigationBar()
        setUpConcatAdapter()
        collect()
        bindGetStoreItems()
    }

    // @formatter:off
    // ==========================================================================================
    // Initialization
    // ==========================================================================================
    // @formatter:on

    private fun setUpMemberIdx() {
        // Reads the current value once; later changes to the parent's memberIdx are not forwarded
        // here.
        val memberIdx = parentViewModel.memberIdx.value
        viewModel.setMemberIdx(memberIdx)
    }

    private fun bindGetStoreItems() {
        // The first load takes the my-size flag from preferences only. Later loads go through
        // refreshItems, which reads every filter from the view model.
        viewModel.updateRequestParams(Pref.isEnableCustomSettingCheckBox())
        viewModel.getStoreItems(updatePage = false)
    }

    // @formatter:off
    // ==========================================================================================
    // Flow Collectors
    // ==========================================================================================
    // @formatter:on

    private fun collect() {
        // Collection runs only while the fragment's view is at least STARTED. Each collector gets
        // its own child coroutine because collect suspends until the flow ends and would otherwise
        // block the ones after it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectRefresh() }
            launch { collectUpdateWish() }
            launch { collectScrollToTop() }
            launch { collectStoreItems() }
        }
    }

    private suspend fun collectUpdateWish() {
        viewModel.updateWishState.collect { event ->
            val isWish = event.isWish
            val position = event.position
            // The event position is already rebased to the item list by wishClickListener, so it
            // indexes storeItemAdapter directly.
            storeItemAdapter.updateWish(position, isWish)
            // Analytics are sent only when an item is added to the wishlist, not when it is
            // removed.
            if (isWish) sendWishEvent()
        }
    }

    private suspend fun collectRefresh() {
        // A shop-review refresh from the parent reloads this tab from the first page with the
        // current request parameters.
        parentViewModel.shopReviewRefreshEvent.collect {
            viewModel.getStoreItems(updatePage = false)
        }
    }

    private suspend fun collectScrollToTop() {
        parentViewModel.scrollToTop.collect {
            // The offset comes from the scroll listener, so a list already at the top is left
            // alone.
            if (viewModel.verticalScrollOffset.value != 0) binding.recyclerView.scrollToPosition(0)
        }
    }

    private suspend fun collectStoreItems() {
        // collectLatest drops an unfinished handler when a newer state arrives. Failures reset the
        // list to the empty view only on the first page, so a failed later page keeps the rows
        // already shown. Loading and other statuses change nothing.
        viewModel.getState().collectLatest { currentState ->
            when (currentState.status) {
                is Resource.Failure, is Resource.Error -> if (currentState.isFirstPage) handleEmptyStoreItems()
                is Resource.Success -> handleSuccessStoreStatus(currentState)
                else -> Unit
            }
        }
    }

    // @formatter:off
    // ==========================================================================================
    // Item Updating
    // ==========================================================================================
    // @formatter:on

    private fun handleSuccessStoreStatus(currentState: StoreItemViewModel.StoreItemViewState) {
        val storeItems = currentState.storeItems
        val totalCount = currentState.totalCount
        // A first page replaces the content, and any later page is appended to the existing rows.
        when (currentState.isFirstPage) {
            true -> handleFirstPageStoreItems(storeItems, totalCount)
            false -> storeItemAdapter.addItems(storeItems)
        }
    }

    private fun handleFirstPageStoreItems(storeItems: List<SearchItemUiDataModel>, totalCount: Int) {
        // The count header is updated even when the page is empty, so it can show zero.
        storeItemCountAdapter.updateTotalCount(totalCount)
        when {
            storeItems.isEmpty() -> handleEmptyStoreItems()
            else -> {
                // Removing the placeholder first restores the layout that matches the chosen view
                // type before the items are inserted.
                removeStoreItemEmptyIfExists()
                // ConcatAdapter.addAdapter returns false and does nothing if the adapter is
                // already attached, so repeated first pages only re-initialise its items.
                addAdapterToConcat(storeItemAdapter)
                storeItemAdapter.initItems(storeItems)
            }
        }
    }

    private fun handleEmptyStoreItems() {
        // The empty placeholder always uses the one-column layout. The empty flag also makes
        // switchViewType keep that layout while no items exist.
        switchToLinearLayoutForEmpty()
        viewModel.setStoreItemsEmptyState(true)
        // The item adapter and the placeholder swap places at the same index 3, so the two are
        // never attached together through this path.
        removeStoreItemAdapterIfExists()
        addAdapterToConcat(storeItemEmptyAdapter)
    }

    private fun removeStoreItemAdapterIfExists() {
        val isAdapterFound = findAdapter<StoreItemAdapter>()
        if (isAdapterFound != null) concatAdapter.removeAdapter(isAdapterFound)
    }

    private fun removeStoreItemEmptyIfExists() {
        val isAdapterFound = findAdapter<StoreItemEmptyAdapter>()
        if (isAdapterFound != null) {
            concatAdapter.removeAdapter(isAdapterFound)
            // The layout is restored only when a placeholder was actually removed. Otherwise the
            // current layout is left as it is.
            viewModel.setStoreItemsEmptyState(false)

            // The filter header's view type is used because switchViewType may have changed it
            // while the placeholder was showing.
            val viewType = storeItemFilterAdapter.currentViewType()
            when (viewType) {
                ViewType.LINEAR -> switchToLinearLayout()
                ViewType.GRID2 -> switchToTwoSpanGrid()
                ViewType.GRID3 -> switchToThreeSpanGrid()
                else -> Unit
            }
        }
    }

    private fun addAdapterToConcat(adapter: RecyclerView.Adapter<*>) {
        // Index 3 is a position in the adapter list, placing the body after the three headers. The
        // same constant also serves as the row offset in wishClickListener and shouldLoadNextPage.
        concatAdapter.addAdapter(STORE_ITEM_ADAPTER_POSITION, adapter)
    }

    private inline fun <reified T : RecyclerView.Adapter<*>> findAdapter(): RecyclerView.Adapter<*>? {
        // The reified type check returns the first attached adapter of that class, or null.
        return concatAdapter.adapters.find { it is T }
    }

    private fun setUpConcatAdapter() {
        with(binding.recyclerView) {
            // If the RecyclerView already has an adapter, setup is skipped so that no second
            // decoration or scroll listener is added to it.
            if (this.adapter != null) return
            val adapters = listOf(storeItemSearchAdapter, storeItemFilterAdapter, storeItemCountAdapter)
            concatAdapter = ConcatAdapter(adapters).also {
                // Without an item animator, in-place changes such as wish toggles redraw without
                // change animations.
                itemAnimator = null
                setHasFixedSize(true)
                adapter = it
                // The list starts as a two-span grid, which matches the decoration added next.
                layoutManager = twoSpanGridLayoutManager
                addItemDecoration(twoSpanGridItemDecoration)
                addOnScrollListener(scrollListener)
            }
        }
    }

    // @formatter:off
    // ==========================================================================================
    // RecyclerView Scrolling
    // ==========================================================================================
    // @formatter:on

    private fun shouldLoadNextPage(totalItemCount: Int, lastVisibleItem: Int): Boolean {
        return with(viewModel.getState().value) {
            // The server total plus the three header rows is compared with the adapter's row
            // count. For example, totalCount 40 gives 43, so loading continues while fewer than 43
            // rows are shown.
            val total = totalCount + STORE_ITEM_ADAPTER_POSITION
            if (!isLoading && shouldLoadMore(this) && total > totalItemCount) {
                val isEndOfList = isEndOfList(totalItemCount, lastVisibleItem)
                // Setting isLoading on the current state object blocks further triggers from later
                // scroll callbacks until a new state replaces it.
                if (isEndOfList) isLoading = isEndOfList
                isEndOfList
            } else {
                false
            }
        }
    }

    private fun shouldLoadMore(state: StoreItemViewModel.StoreItemViewState): Boolean {
        return with(state) {
            // A next page is requested only when the server reports one and no request is in
            // flight.
            hasNextPage && status !is Resource.Loading
        }
    }

    // @formatter:off
    // ==========================================================================================
    // Switch View Type
    // ==========================================================================================
    // @formatter:on

    private fun switchViewType(viewType: ViewType) {
        val isEmptyStoreItems = viewModel.isStoreItemsEmpty.value
        // Receives the current type and moves to the next one in a cycle: LINEAR to GRID2, GRID2
        // to GRID3, GRID3 to LINEAR.
        val newViewType = when (viewType) {
            ViewType.LINEAR -> ViewType.GRID2
            ViewType.GRID2 -> ViewType.GRID3
            ViewType.GRID3 -> ViewType.LINEAR
        }

        // While the list is empty the placeholder layout stays, but the filter and item adapters
        // still take the new type. removeStoreItemEmptyIfExists applies it once items arrive.
        switchToLayout(isEmptyStoreItems, newViewType)
        storeItemFilterAdapter.updateViewType(newViewType)
        storeItemAdapter.setViewType(newViewType)
    }

    private fun switchToLayout(isEmptyStoreItems: Boolean, viewType: ViewType) {
        when (isEmptyStoreItems) {
            true -> switchToLinearLayoutForEmpty()
            false -> {
                when (viewType) {
                    ViewType.LINEAR -> switchToLinearLayout()
                    ViewType.GRID2 -> switchToTwoSpanGrid()
                    ViewType.GRID3 -> switchToThreeSpanGrid()
                    else -> Unit
                }
            }
        }
    }

    private fun switchToLinearLayoutForEmpty() {
        with(binding.recyclerView) {
            // Each switch swaps in its layout manager and removes the other three decorations
            // before adding its own, so only one spacing scheme is applied to the rows.
            layoutManager = emptyItemLayoutManager
            removeItemDecoration(linearItemDecoration)
            removeItemDecoration(twoSpanGridItemDecoration)
            removeItemDecoration(threeSpanGridItemDecoration)
            addItemDecoration(emptyItemDecoration)
        }
    }

    private fun switchToLinearLayout() {
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            removeItemDecoration(twoSpanGridItemDecoration)
            removeItemDecoration(threeSpanGridItemDecoration)
            removeItemDecoration(emptyItemDecoration)
            addItemDecoration(linearItemDecoration)
        }
    }

    private fun switchToTwoSpanGrid() {
        with(binding.recyclerView) {
            layoutManager = twoSpanGridLayoutManager
            removeItemDecoration(linearItemDecoration)
            removeItemDecoration(threeSpanGridItemDecoration)
            removeItemDecoration(emptyItemDecoration)
            addItemDecoration(twoSpanGridItemDecoration)
        }
    }

    private fun switchToThreeSpanGrid() {
        with(binding.recyclerView) {
            layoutManager = threeSpanGridLayoutManager
            removeItemDecoration(linearItemDecoration)
            removeItemDecoration(twoSpanGridItemDecoration)
            removeItemDecoration(emptyItemDecoration)
            addItemDecoration(threeSpanGridItemDecoration)
        }
    }

    // @formatter:off
    // ==========================================================================================
    // Toggle My Size
    // ==========================================================================================
    // @formatter:on

    private fun toggleMySizeIfCustomizationEnabled(isMySize: Boolean) {
        // If the gender size customization is not set up, the settings dialog opens and the toggle
        // is left unchanged.
        if (!Pref.getGenderCustomizeSize()) {
            showCustomizationSizeSettingDialogFragment()
        } else {
            toggleMySize(isMySize)
        }
    }

    private fun toggleMySize(isMySize: Boolean) {
        // Receives the current value; with makes this the inverted value, which is used for every
        // step below.
        with(!isMySize) {
            storeItemFilterAdapter.updateMySize(this)
            // The view model is updated before refreshItems because refreshItems reads mySize from
            // it.
            viewModel.setMySize(this)
            refreshItems()
            // Persisting the flag makes the next bindGetStoreItems start from the same setting.
            // The event bus post passes the change to any other subscribers of
            // CustomizeSettingRefreshEvent.
            Pref.setCustomSettingCheckBox(this)
            EventBusUtil.post(CustomizeSettingRefreshEvent(this))
            sendCustomizeSettingEvent(this)
        }
    }

    private fun showCustomizationSizeSettingDialogFragment() {
        // The store activity type is passed so that the dialog can tell which screen opened it.
        val dialogFragment = CustomizationSizeSettingDialogFragment.newInstance(ActivityType.STORE_ACTIVITY.type)
        dialogFragment.safeShow(parentFragmentManager, "dialog_customization_size_setting")
    }

    // @formatter:off
    // ==========================================================================================
    // Show Category Fragment
    // ==========================================================================================
    // @formatter:on

    private fun showCategoryFragment(categoryId: String) {
        createCategoryFragment(
            selectedCategoryId = categoryId,
            categories = viewModel.getState().value.categories,
            isAppbarExpanded = parentViewModel.isAppbarExpanded.value
        ).apply {
            safeShow(this@StoreItemFragment.parentFragmentManager, "BOTTOM_SHEET_DIALOG_CATEGORY")
        }
    }

    private fun createCategoryFragment(
        selectedCategoryId: String,
        categories: List<CategoryElement>,
        isAppbarExpanded: Boolean
    ): CategoryBottomSheetDialogFragment {
        // The category list comes from the last loaded state, so it is empty until a response has
        // filled it.
        val categoryModelList = CategoryUtil.convertModelList(selectedCategoryId, categories)
        return CategoryBottomSheetDialogFragment.newInstance(
            selectedId = selectedCategoryId,
            list = categoryModelList,
            categoryFilterType = CategoryFilterType.NONE.type,
            isShowOnlySourceCategories = true,
            isEditProcess = false,
            isCustomizeStatusBar = true,
            isAppbarExpanded = isAppbarExpanded,
            selectedCategory = { _, childCategory ->
                val category = CategoryElement().apply {
                    // Missing child ids or names become empty strings before they reach the filter
                    // header and the view model. The view model is set before refreshItems, which
                    // reads selectedCategory.first.
                    categoryId = childCategory.id ?: ""
                    name = childCategory.name ?: ""
                }

                storeItemFilterAdapter.updateCategory(category.categoryId, category.name)
                viewModel.setSelectedCategory(category.categoryId, category.name)
                refreshItems()
            }
        )
    }

    // @formatter:off
    // ==========================================================================================
    // Search Items
    // ==========================================================================================
    // @formatter:on

    private fun searchItems(keyword: String) {
        // The keyword must be stored before refreshItems, which reads it back from the view model.
        viewModel.setSearchKeyword(keyword)
        refreshItems()
    }

    // @formatter:off
    // ==========================================================================================
    // Update Items
    // ==========================================================================================
    // @formatter:on

    fun refreshItems() {
        // Rebuilds the request from the view model's current my-size, category and keyword values,
        // then reloads from the first page so that the result replaces the list.
        viewModel.updateRequestParams(
            isMySize = viewModel.mySize.value,
            categoryId = viewModel.selectedCategory.value.first,
            keyword = viewModel.keyword.value
        )
        viewModel.getStoreItems(updatePage = false)
    }

    // ==========================================================================================
    // Utils
    // ==========================================================================================

    private fun setBottomPaddingForNavigationBar() {
        binding.recyclerView.run {
            // The bottom padding is reapplied with the navigation bar height each time insets are
            // dispatched. The insets are returned unchanged so that other views still receive
            // them.
            setOnApplyWindowInsetsListener { _, windowInsets ->
                applyPadding(paddingBottom = getNavigationBarHeight())
                windowInsets
            }
        }
    }

    private fun showItemViewActivity(searchItemUiDataModel: SearchItemUiDataModel) {
        // The item screen receives the id as a string, along with the source screen and the
        // seller_item list type.
        val itemId = searchItemUiDataModel.itemIdx.toString()

        IntentBuilder.getBuilder(activity, ItemViewActivity::class.java)
            .withParams("FROM", ActivityType.STORE_ACTIVITY.type)
            .withParams("LIST_TYPE", "seller_item")
            .withParams("ITEM_IDX", itemId)
            .startActivity()
    }

    private fun sendWishEvent() {
        sendFlurryEvent(
            eventName = AnalyticsManager.E.ADD_TO_WISHLIST,
            params = mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to AnalyticsManager.P.Value.STORE_PROFILE)
        )
    }

    /**
     * Sends the on or off custom filter event for the new toggle value, always tagged with the
     * store location.
     */
    private fun sendCustomizeSettingEvent(isChecked: Boolean) = when (isChecked) {
        true -> {
            sendFlurryEvent(
                eventName = AnalyticsManager.E.CUSTOM_FILTER_ON,
                params = mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to AnalyticsManager.P.Value.STORE)
            )
        }
        false -> {
            sendFlurryEvent(
                eventName = AnalyticsManager.E.CUSTOM_FILTER_OFF,
                params = mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to AnalyticsManager.P.Value.STORE)
            )
        }
    }

    private fun isEndOfList(totalItemCount: Int, lastVisibleItem: Int): Boolean {
        // Prefetch threshold of 10 rows. For example, with 23 rows and last visible position 14
        // (count 15), 15 + 10 >= 23 triggers the next page.
        return lastVisibleItem + 10 >= totalItemCount
    }

    companion object {
        /**
         * The number of header adapters, which serves as the insertion index for the body adapter
         * and as the row offset for item positions.
         */
        private const val STORE_ITEM_ADAPTER_POSITION = 3

        @JvmStatic
        fun newInstance() = StoreItemFragment()
    }
}
