/*
 * Drives a home search screen: category rows, filter chips, a sort menu and a paged list of
 * results, all backed by a SearchViewModel shared with the host activity. onViewCreated binds the
 * layout, attaches adapters and listeners, and starts the collectors. It then restores the my-size
 * flag and fetches the first page. Each user action calls a view-model setter, and the matching
 * collector copies that value into searchFilterState. When the emitted state has
 * isUpdatedForSearch set, collectSearchFilter pushes the filter as the request and fetches a fresh
 * first page. The first page replaces the list and later pages are appended, while Pref keeps the
 * my-size, free-charge and gender choices.
 */
package com.milalix.hellomarket.ui.home.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.search.Badge
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory
import com.milalix.hellomarket.common.constant.enums.search.Sort
import com.milalix.hellomarket.common.constant.enums.search.ViewType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.analytics.HMLogManager
import com.milalix.hellomarket.core.external.eventbus.CustomizeSettingRefreshEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.ShowBottomNavigationEvent
import com.milalix.hellomarket.databinding.FragmentHomeSearchBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.Result
import com.milalix.hellomarket.model.ItemTrackingListener
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.model.item.toSearchFilterBrandIdx
import com.milalix.hellomarket.model.search.toOldSearchFilter
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.model.search.SearchItemUiDataModel
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.ui.presentation.dialog.CustomizationSizeSettingDialogFragment
import com.milalix.hellomarket.ui.presentation.search.SearchActivity
import com.milalix.hellomarket.ui.search.WishClickListener
import com.milalix.hellomarket.ui.search.adapter.ChildCategoryAdapter
import com.milalix.hellomarket.ui.search.adapter.ParentCategoryAdapter
import com.milalix.hellomarket.ui.search.adapter.SearchResultItemAdapter
import com.milalix.hellomarket.ui.search.condition.SearchConditionBottomSheetDialogFragment
import com.milalix.hellomarket.ui.search.condition.SelectBrandBottomSheetDialogFragment
import com.milalix.hellomarket.ui.search.result.SelectGenderBottomSheetDialogFragment
import com.milalix.hellomarket.ui.search.result.SelectGenderListener
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SimpleDividerItemDecoration
import com.milalix.hellomarket.utils.DisplayUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.applySpanSizeLookupForHeader
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.setOnClickListenerWithStopScrolling
import com.milalix.hellomarket.utils.params.ExtraParam
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_HomeSearchFragment as the base class. The layout id passed to it is inflated
 * as the fragment view, and the viewBinding delegate binds to that view.
 */
@AndroidEntryPoint
@SuppressLint("ResourceType")
class HomeSearchFragment : Hilt_HomeSearchFragment(R.layout.fragment_home_search) {

    companion object {
        @JvmStatic
        fun newInstance(): HomeSearchFragment {
            return HomeSearchFragment()
        }

        /**
         * A value of 0 clears every AppBarLayout scroll flag, so the collapsing toolbar stops
         * reacting to list scrolls while the empty view is shown.
         */
        private const val NONE_SCROLL_FLAGS = 0
        /**
         * Index 0 is used as the default focus for both the parent and child category rows, and as
         * their scroll target.
         */
        private const val DEFAULT_FOCUS_CATEGORY_INDEX = 0
        /**
         * This is compared with pageRequestParams.page to decide whether an incoming result state
         * replaces the list or is appended to it.
         */
        private const val FIRST_PAGE = 1
        /**
         * This is a threshold on computeVerticalScrollOffset in pixels. For example, an offset of
         * 1200 shows the top-scroll button, while an offset of exactly 1000 still hides it.
         */
        private const val SHOW_TOP_SCROLL = 1000
    }

    /**
     * The binding is valid only while the fragment view exists, so it must be read only between
     * onViewCreated and view destruction.
     */
    internal val binding: FragmentHomeSearchBinding by viewBinding()

    /**
     * activityViewModels returns one instance per host activity. Any other fragment of that
     * activity requesting the same type gets this same state.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    //region adapter
    internal val searchResultItemAdapter by lazy {
        // The adapter is created on first access, in setUpLayout. By then the two listener fields
        // it captures are already initialized, because property initializers run at construction.
        SearchResultItemAdapter(wishClickListener, popupMenuClickListener, ::showItemViewActivity)
    }

    private val parentCategoryAdapter: ParentCategoryAdapter by lazy {
        ParentCategoryAdapter(::setParentCategoryAction)
    }

    private val childCategoryAdapter: ChildCategoryAdapter by lazy {
        ChildCategoryAdapter(::setChildCategoryAction)
    }
    //endregion

    //region ItemDecoration
    private val linearItemDecoration: RecyclerView.ItemDecoration by lazy {
        // The lazy delegate defers requireActivity until the list first switches to linear mode,
        // when the fragment is attached.
        SimpleDividerItemDecoration(
            dividerHeight = 1.getDp(),
            color = ContextCompat.getColor(requireActivity(), R.color.gray),
            hasHeader = true,
            headerBottom = 28,
        )
    }

    private val twoSpanGridItemDecoration: RecyclerView.ItemDecoration by lazy {
        HomeSearchTwoSpanGridItemDecoration()
    }

    private val threeSpanGridItemDecoration: RecyclerView.ItemDecoration by lazy {
        HomeSearchThreeSpanGridItemDecoration()
    }
    //endregion

    //region LayoutManager
    private val linearLayoutManager: RecyclerView.LayoutManager by lazy {
        // Linear mode is a one-span GridLayoutManager. GridLayoutManager extends
        // LinearLayoutManager, so the LinearLayoutManager cast in shouldLoadNextPage succeeds in
        // all three view types.
        GridLayoutManager(activity, 1)
    }

    private val twoSpanGridLayoutManager: RecyclerView.LayoutManager by lazy {
        // The two- and three-span managers both get applySpanSizeLookupForHeader; the one-span
        // linear manager does not.
        GridLayoutManager(activity, 2).applySpanSizeLookupForHeader()
    }

    private val threeSpanGridLayoutManager: RecyclerView.LayoutManager by lazy {
        GridLayoutManager(activity, 3).applySpanSizeLookupForHeader()
    }
    //endregion

    var mItemTrackingListener: ItemTrackingListener? = null

    //region listener

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // onScrolled runs for every scroll delta and also with dy 0 after a layout pass. The
        // paging check, the bottom-navigation signal and the top-scroll button are all updated
        // from here.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (shouldLoadNextPage()) {
                searchViewModel.nextPage()
            }

            // A dy of zero or less (upward scroll or layout pass) asks for the bottom navigation,
            // and a downward scroll hides it. The value is debounced in
            // collectShowBottomNavigation before it reaches the UI.
            val isShowBottomNavigation = dy < 0 || dy == 0
            searchViewModel.setShowBottomNavigation(isShowBottomNavigation)
            setVisibleTopScroll(recyclerView)
        }
    }

    private val wishClickListener = object : WishClickListener {
        // The click is only forwarded here. The row is redrawn later, when the view model emits
        // updateWishState for the same position.
        override fun onWishClicked(itemIdx: String, isWish: Boolean, position: Int) {
            searchViewModel.onWishClicked(itemIdx, isWish, position)
        }
    }

    /**
     * Each sort entry sets the sort with isUpdatedForSearch true. collectItemSort then copies the
     * sort into the filter, and collectSearchFilter starts a new search.
     */
    private val popupMenuClickListener = PopupMenu.OnMenuItemClickListener { item ->
        val viewModel = searchViewModel
        when (item.itemId) {
            R.id.menuSortCurrent -> viewModel.setItemSort(sort = Sort.CURRENT, isUpdatedForSearch = true)
            R.id.menuSortHighPrice -> viewModel.setItemSort(sort = Sort.HIGH_PRICE, isUpdatedForSearch = true)
            R.id.menuSortLowPrice -> viewModel.setItemSort(sort = Sort.LOW_PRICE, isUpdatedForSearch = true)
            R.id.menuSortRecommend -> viewModel.setItemSort(sort = Sort.RECOMMEND, isUpdatedForSearch = true)
            else -> Unit
        }
        // The listener returns true for every id, unknown ones included, so the click is always
        // reported as handled.
        true
    }


    private val selectGenderListener = object : SelectGenderListener {
        override fun onSelected(gender: Gender) {
            // Picking the gender that is already active does nothing, so reselecting it neither
            // clears the keyword nor starts a search.
            if (searchViewModel.genderState.value.gender != gender) {
                searchViewModel.setGender(gender = gender, isUpdatedForSearch = true)
            }
        }
    }

    //endregion

    //region override fun
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding and adapters are set up before listeners reference the recycler views.
        // launchWhenStarted in collect delays the collectors until STARTED, so
        // bindSearchResultItems runs before any of them collects.
        super.onViewCreated(view, savedInstanceState)

        setUpBinding()
        setUpLayout()
        setUpListener()
        setUpTracking()

        collect()
        bindSearchResultItems()
    }

    /**
     * setMySize restores the checkbox from Pref with isUpdatedForSearch false, so collectMySize
     * will not trigger a search. getNewSearchItems then fetches once directly.
     */
    private fun bindSearchResultItems() {
        searchViewModel.run {
            setMySize(isMySize = Pref.isEnableCustomSettingCheckBox(), isUpdatedForSearch = false)
            getNewSearchItems()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a gender written to Pref while this screen was in the
        // background is applied on return.
        synchronizeGenderWithPreferences()
    }

    private fun synchronizeGenderWithPreferences() {
        val gender = Pref.getGender()
        // Codes are compared, not Gender values. setGender is called without isUpdatedForSearch,
        // so whether it searches depends on that parameter's default in the view model.
        if (gender != searchViewModel.genderState.value.gender.code) {
            searchViewModel.setGender(gender = Gender.getGenderByCode(gender))
        }
    }


    private fun setUpBinding() {
        binding.apply {
            // Data binding expressions in the layout read vm and observe with the fragment itself
            // as lifecycle owner.
            lifecycleOwner = this@HomeSearchFragment
            vm = searchViewModel
        }
    }

    private fun setUpTracking() {
        // The tracker watches recyclerSearchItem under the "search" tag and follows the fragment
        // lifecycle. The field stays null until onViewCreated reaches this call.
        mItemTrackingListener = ItemTrackingListener(binding.recyclerSearchItem, "search").apply {
            setLifecycle(this@HomeSearchFragment.lifecycle)
        }
    }


    private fun setUpLayout() {
        // setUpLayout runs on every onViewCreated. The adapter == null guard means decorations and
        // adapters are added only to a recycler view that has none yet.
        binding.recyclerParentCategory.run {
            if (adapter == null) {
                itemAnimator = null
                addItemDecoration(HorizontalMarginItemDecoration(5.getDp(), 16.getDp(), 16.getDp()))
                adapter = parentCategoryAdapter
            }
        }

        binding.recyclerChildCategory.run {
            if (adapter == null) {
                itemAnimator = null
                addItemDecoration(HorizontalMarginItemDecoration(0.getDp(), 16.getDp(), 16.getDp()))
                adapter = childCategoryAdapter
            }
        }

        // The result list starts as a two-span grid. collectViewType later swaps the manager and
        // decoration to match viewTypeState.
        binding.recyclerSearchItem.run {
            if (adapter == null) {
                itemAnimator = null
                adapter = searchResultItemAdapter
                layoutManager = twoSpanGridLayoutManager
                addItemDecoration(twoSpanGridItemDecoration)
            }
        }
    }

    private fun handleChildCategoryVisible(isVisible: Boolean) {
        // The child row and its divider are always shown or hidden together.
        binding.recyclerChildCategory.isVisible = isVisible
        binding.viewDividerChildCategory.isVisible = isVisible
    }

    private fun setVisibleTopScroll(recyclerView: RecyclerView) {
        val isVisible = SHOW_TOP_SCROLL < recyclerView.computeVerticalScrollOffset()
        binding.imgTopScroll.isVisible = isVisible
    }

    private fun showEmptyView(isShow: Boolean, isAppliedFilter: Boolean) {
        // The reset-filter text inside the empty view appears only when isAppliedFilter reports an
        // active filter.
        binding.includeLoadState.layoutRoot.isVisible = isShow
        binding.includeLoadState.textInitializeSearchFilter.isVisible = isAppliedFilter
    }

    private fun setUpListener() {
        binding.run {
            layoutKeyword.setOnClickListener {
                showSearchActivity()
            }

            textGender.setOnClickListenerWithStopScrolling(recyclerSearchItem) {
                showSelectGenderBottomSheetDialog()
            }

            imgViewType.setOnClickListenerWithStopScrolling(recyclerSearchItem) {
                // The analytics event reads viewTypeState after setViewType returns, and logs
                // whatever value it holds at that moment.
                searchViewModel.setViewType().also {
                    sendColumnIconEvent(searchViewModel.viewTypeState.value.viewType)
                }
            }

            imgFilter.setOnClickListenerWithStopScrolling(recyclerSearchItem) {
                showSearchConditionBottomSheetDialogFragment()
            }

            textBrand.setOnClickListenerWithStopScrolling(recyclerSearchItem) {
                showSelectBrandBottomSheetDialogFragment()
            }

            textSelectMySize.setOnClickListenerWithStopScrolling(recyclerSearchItem) {
                // When Pref reports no size customisation, the settings dialog opens instead of
                // toggling. The event afterwards logs the Pref checkbox value as it stands when
                // this handler runs; collectMySize writes that value later, on its own coroutine.
                if (!Pref.getGenderCustomizeSize()) {
                    showCustomizationSizeSettingDialogFragment()
                } else {
                    toggleMySize()
                }
                sendCustomizeSettingEvent(Pref.isEnableCustomSettingCheckBox())
            }

            textFreeCharge.setOnClickListenerWithStopScrolling(recyclerSearchItem) {
                toggleFreeCharge()
            }

            // Clears the filter, my-size, free-charge and brand selections; see initializeFilter.
            includeLoadState.textInitializeSearchFilter.setOnClickListener {
                initializeFilter()
            }

            layoutSwipeRefresh.setOnRefreshListener {
                // Pull-to-refresh refetches with the current request directly, without going
                // through searchFilterState.
                searchViewModel.getNewSearchItems()
            }

            // Adds the shared scrollListener field to the list.
            recyclerSearchItem.addOnScrollListener(scrollListener)

            imgTopScroll.setOnClickListenerWithStopScrolling(recyclerSearchItem) {
                scrollToTop()
            }
        }
    }
    //endregion

    //region collector

    private fun collect() {
        // launchWhenStarted suspends these collectors while the view is below STARTED and cancels
        // them with the view lifecycle. Each collector gets its own launch because a flow collect
        // does not return while the flow stays open. Called one after another, the first collect
        // would block the rest.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectShowBottomNavigation() }

            launch { collectUpdateWish() }

            launch { collectIsAppliedSearchFilter() }

            launch { collectItemSort() }

            launch { collectMySize() }

            launch { collectFreeCharge() }

            launch { collectGender() }

            launch { collectSelectedCategory() }

            launch { collectCombinedCategories() }

            launch { collectNaverShoppingAdItems() }

            launch { collectSelectedBrands() }

            launch { collectSearchResultItems() }

            launch { collectSearchFilter() }

            launch { collectViewType() }
        }
    }

    internal suspend fun collectShowBottomNavigation() {
        // debounce(200L) emits a value only after 200 ms without a newer one. A burst of
        // scroll-direction flips therefore posts a single ShowBottomNavigationEvent and a single
        // padding change.
        searchViewModel.isShowBottomNavigation()
            .debounce(200L)
            .collect { isShowBottomNavigation ->
                handleBottomNavigation(isShowBottomNavigation = isShowBottomNavigation)

                handleTopScrollPadding(isShowBottomNavigation = isShowBottomNavigation)
            }
    }

    internal suspend fun collectUpdateWish() {
        // Only the row at the emitted position is updated. The wishlist analytics event is sent
        // for additions only, not removals.
        searchViewModel.updateWishState.collect {
            val isWish = it.isWish
            val position = it.position

            searchResultItemAdapter.updateWish(position, isWish)

            if (isWish) {
                sendWishEvent()
            }
        }
    }


    internal suspend fun collectIsAppliedSearchFilter() {
        searchViewModel.isAppliedSearchFilter()
            .collect {
                // The filter icon switches between the applied and not-applied drawables.
                val appliedFilterColorRes = if (it) R.drawable.hds_ico_applied_filter_16 else R.drawable.hds_ico_not_applied_filter_16

                binding.imgFilter.setImageResource(appliedFilterColorRes)
            }
    }

    internal suspend fun collectItemSort() {
        searchViewModel.sortState.collect {
            binding.run {
                with(searchViewModel) {
                    // The sort's isUpdatedForSearch flag is passed through to the filter. A false
                    // value, as from saveHeaderState, updates the filter without
                    // collectSearchFilter fetching again, which avoids a fetch loop.
                    setSearchFilter(searchFilter = searchFilterState.value.searchFilter.copy(sort = it.itemSort.type), isUpdatedForSearch = it.isUpdatedForSearch)
                }
            }
        }
    }

    internal suspend fun collectMySize() {
        // This also runs for the initial restore from bindSearchResultItems. Each emission updates
        // the chip, copies mySize into the filter, writes Pref and posts
        // CustomizeSettingRefreshEvent so other event-bus subscribers can refresh.
        searchViewModel.mySizeState.collect { state ->
            binding.textSelectMySize.isSelected = state.isMySize

            with(searchViewModel) {
                setSearchFilter(searchFilter = searchFilterState.value.searchFilter.copy(mySize = state.isMySize), isUpdatedForSearch = state.isUpdatedForSearch)
            }

            Pref.setCustomSettingCheckBox(state.isMySize)

            EventBusUtil.post(CustomizeSettingRefreshEvent(state.isMySize))
        }
    }

    internal suspend fun collectFreeCharge() {
        // Same path as my-size, without an event-bus post. The value is persisted with
        // Pref.setEnableFreeChargeFilter.
        searchViewModel.freeChargeState.collect { state ->
            binding.textFreeCharge.isSelected = state.isFreeCharge

            with(searchViewModel) {
                setSearchFilter(searchFilter = searchFilterState.value.searchFilter.copy(isFreeCharge = state.isFreeCharge), isUpdatedForSearch = state.isUpdatedForSearch)
            }

            Pref.setEnableFreeChargeFilter(state.isFreeCharge)
        }
    }

    internal suspend fun collectGender() {
        searchViewModel.genderState.collect { genderState ->
            updateSearchFilterWithGender(genderState)
        }
    }

    /**
     * A gender change also clears the keyword and resets the badge to Badge.NONE in the same
     * filter copy.
     */
    private fun updateSearchFilterWithGender(genderState: SearchViewModel.GenderState) {
        searchViewModel.setSearchFilter(
            searchFilter = searchViewModel.searchFilterState.value.searchFilter.copy(keyword = "", gender = genderState.gender, badge = Badge.NONE),
            isUpdatedForSearch = genderState.isUpdatedForSearch,
        )
    }


    internal suspend fun collectSelectedCategory() {
        searchViewModel.run {
            categoryTrigger.collectLatest {
                // Inside searchViewModel.run, this is the view model rather than the fragment.
                // collectLatest cancels an unfinished action when a new trigger arrives.
                collectSelectedCategoryAction(this, it)
            }
        }
    }

    internal suspend fun collectCombinedCategories() {
        // Each new combined category list resets the parent row and refocuses the first entry.
        searchViewModel.combinedParentCategories.collectLatest {
            setUpDefaultCategories(categories = it.list)
        }
    }


    internal suspend fun collectNaverShoppingAdItems() {
        searchViewModel.naverShoppingAdItemViewState.collectLatest { viewState ->
            if (viewState.status is Result.Success && viewState.items.isNotEmpty() && !searchResultItemAdapter.isAddedNaverItems()) {
                searchResultItemAdapter.insertItems(viewState.items)
            }
        }
    }

    /**
     * An empty list is ignored, so the parent row keeps its previous entries.
     */
    private fun setUpDefaultCategories(categories: List<SearchCategoryUiDataModel>) {
        if (categories.isNotEmpty()) {
            parentCategoryAdapter.run {
                items = categories
                val defaultCategory = this.items.getOrElse(DEFAULT_FOCUS_CATEGORY_INDEX) {
                    SearchCategoryUiDataModel()
                }
                // All rows are refreshed from index 0, and the first category's children are shown
                // before it is focused.
                notifyItemRangeChanged(DEFAULT_FOCUS_CATEGORY_INDEX, this.itemCount)

                showChildCategories(defaultCategory)
            }

            setFocusToParentCategoryAdapter()
        }
    }

    private fun setFocusToParentCategoryAdapter() {
        parentCategoryAdapter.focusOnPosition(DEFAULT_FOCUS_CATEGORY_INDEX)
        binding.recyclerParentCategory.layoutManager?.scrollToPosition(DEFAULT_FOCUS_CATEGORY_INDEX)
    }

    private fun showChildCategories(parentCategory: SearchCategoryUiDataModel) {
        val children = parentCategory.childList
        // The child row needs at least two entries. For example, a parent with one child hides
        // both the row and its divider, and returns before the adapter is touched.
        val shouldShow = children.size > 1

        handleChildCategoryVisible(isVisible = shouldShow)

        if (shouldShow.not()) {
            return
        }

        childCategoryAdapter.run {
            items = children
            focusOnPosition(DEFAULT_FOCUS_CATEGORY_INDEX)
            // Focus is set to the first child before rows are rebound. scrollToPositionWithOffset
            // takes a pixel offset, so the first child sits 30 px from the start edge.
            notifyItemRangeChanged(DEFAULT_FOCUS_CATEGORY_INDEX, parentCategory.childList.size)
        }

        binding.recyclerChildCategory.run {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(DEFAULT_FOCUS_CATEGORY_INDEX, 30)
        }
    }

    private fun selectCategory(childCategory: SearchCategoryUiDataModel?) {
        // A null category selects nothing. This happens when a tapped parent has an empty
        // childList.
        childCategory?.let {
            searchViewModel.setSelectedCategory(category = it, isUpdatedForSearch = true)
        }
    }


    internal suspend fun collectSelectedBrands() {
        // Each brand state both relabels the brand chip and writes the brand ids into the filter,
        // passing its isUpdatedForSearch flag on.
        searchViewModel.brandState.collect { state ->
            updateBrandDisplay(state.selectedBrands)
            updateSearchFilterWithBrands(state)
        }
    }

    private fun updateBrandDisplay(selectedBrands: ItemBrandUiModel) {
        val isSelected = selectedBrands.brands.isNotEmpty()
        binding.textBrand.apply {
            this.isSelected = isSelected
            text = if (isSelected) {
                // With brands selected, the label is the selected_brand_count format filled with
                // the brand count, for example 3.
                getString(R.string.selected_brand_count, selectedBrands.brands.size)
            } else {
                getString(R.string.brand)
            }
        }
    }

    private fun updateSearchFilterWithBrands(brandState: SearchViewModel.BrandState) {
        searchViewModel.setSearchFilter(
            searchFilter = searchViewModel.searchFilterState.value.searchFilter.copy(brandIdx = brandState.selectedBrands.toSearchFilterBrandIdx()),
            isUpdatedForSearch = brandState.isUpdatedForSearch,
        )
    }


    internal suspend fun collectSearchResultItems() {
        // collectLatest drops handling of an older state once a newer one arrives. The list is
        // updated first, then the loading and empty UI.
        searchViewModel.searchResultItemState.collectLatest {
            handleSearchResults(it)
            handleLoadState(it)
        }
    }

    /**
     * On the first page the list is replaced and scrolled to the top. A later page is appended
     * only while its state reports hasNextPage.
     */
    internal fun handleSearchResults(searchResultItemViewState: SearchViewModel.SearchResultItemViewState) {
        when {
            isFirstPage() -> {
                initializeSearchResults(searchResultItemViewState)
                scrollToTop()
            }

            searchResultItemViewState.hasNextPage -> {
                searchResultItemAdapter.addItems(searchResultItemViewState.items)
            }
        }
    }

    /**
     * Replace versus append is decided by the requested page number, not by any field of the
     * result state.
     */
    private fun isFirstPage(): Boolean = FIRST_PAGE == searchViewModel.pageRequestParams.value.page

    private fun initializeSearchResults(viewState: SearchViewModel.SearchResultItemViewState) {
        // The list is replaced first, then the sort reported in the header is synced, then the
        // header row is added.
        searchResultItemAdapter.initItems(viewState.items)
        saveHeaderState(header = viewState.header)
        addHeaderIfExistHeaderInfo(header = viewState.header)
    }

    private fun addHeaderIfExistHeaderInfo(header: SearchResultTypeUiModel) {
        // The header row is added only when totalCount is above zero, so a search with 0 results
        // shows no header.
        val isExistHeaderInfo = (header as SearchResultTypeUiModel.HeaderItem).info.totalCount > 0
        if (isExistHeaderInfo) {
            searchResultItemAdapter.addHeader(item = header)
        }
    }

    private fun saveHeaderState(header: SearchResultTypeUiModel) {
        if (header is SearchResultTypeUiModel.HeaderItem) {
            // The sort from the server header is stored with isUpdatedForSearch false, so the sort
            // UI follows the server without starting another search.
            searchViewModel.setItemSort(sort = Sort.getSortByType(header.info.sort), isUpdatedForSearch = false)
        }
    }

    internal fun handleLoadState(viewState: SearchViewModel.SearchResultItemViewState) {
        binding.run {
            val isLoading = viewState.status is Resource.Loading
            val isEmpty = viewState.status is Resource.Empty
            val hasNoItems = viewState.items.isEmpty() && searchResultItemAdapter.itemCount == 0

            // The empty view shows only when the status is neither Loading nor Resource.Empty and
            // both the state and the adapter hold no items. For example, a successful load of zero
            // items into an empty adapter shows it.
            val isShowEmptyView = isEmpty.not() && isLoading.not() && hasNoItems

            layoutSwipeRefresh.isRefreshing = isLoading

            // The view-type button is disabled while a page is loading.
            imgViewType.isEnabled = isLoading.not()

            handleScrollFlags(isShowEmptyView = isShowEmptyView)
            showEmptyView(isShow = isShowEmptyView, isAppliedFilter = isAppliedFilter())
        }
    }


    private fun handleScrollFlags(isShowEmptyView: Boolean) {
        // When the empty view shows, the flags drop to 0 and the toolbar stops collapsing.
        // Otherwise it scrolls away and stays collapsed until expanded.
        val params = (binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).apply {
            scrollFlags = if (isShowEmptyView) {
                NONE_SCROLL_FLAGS
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
        }
        // Assigning layoutParams back makes the toolbar layout re-read the changed flags.
        binding.collapsingToolbarLayout.layoutParams = params
    }


    internal suspend fun collectSearchFilter() {
        searchViewModel.run {
            searchFilterState.collectLatest {
                // Only filter states flagged isUpdatedForSearch reach the request. Flag-false
                // states just record values.
                if (it.isUpdatedForSearch) {
                    setRequest(it.searchFilter)
                    // The exclude id is set after setRequest and before the fetch, so the fetch
                    // sees both.
                    handleAllCategorySearch()
                    getNewSearchItems()
                }
            }
        }
    }


    internal fun handleAllCategorySearch() { // sets the excluded category id when the top-level all category is selected
        val selectedCategory = searchViewModel.categoryState.value.selectedCategory

        // Both the code and the depth must match. The ALL code at depth 1 sets the exclude id,
        // while the same code at depth 2 does not.
        val isAllCategory = SearchParentCategory.ALL.code == selectedCategory.code && selectedCategory.depth == 1

        if (isAllCategory) {
            searchViewModel.setExcludeCategoryId()
        }
    }


    internal suspend fun collectViewType() {
        // Runs on every view-type emission, including the first: it updates the icon, swaps the
        // layout and returns the list to the top.
        searchViewModel.viewTypeState.collect {
            changeImgViewType(it.viewType)
            changeRecyclerViewType(it.viewType)

            scrollToTop()
        }
    }


    //endregion

    //region show fragment & activity
    private fun showSelectGenderBottomSheetDialog() {
        SelectGenderBottomSheetDialogFragment.newInstance()
            .apply {
                this.setOnSelectGenderListener(onSelectGenderListener = selectGenderListener)
            }.safeShow(
                manager = parentFragmentManager,
                tag = "BOTTOM_SHEET_DIALOG_SELECT_GENDER",
            )
    }

    private fun changeImgViewType(viewType: ViewType) {
        val resId = when (viewType) {
            // The icon does not show the current mode: LINEAR shows the two-thumb icon, GRID2 the
            // three-thumb icon and GRID3 the one-thumb icon.
            ViewType.LINEAR -> R.drawable.hds_ico_list_2thumb_16
            ViewType.GRID2 -> R.drawable.hds_ico_list_3thumb_16
            ViewType.GRID3 -> R.drawable.hds_ico_list_1thumb_16
        }
        binding.imgViewType.setImageResource(resId)
    }


    private fun changeRecyclerViewType(viewType: ViewType) {
        binding.run {
            val layoutManager = when (viewType) {
                ViewType.LINEAR -> linearLayoutManager
                ViewType.GRID2 -> twoSpanGridLayoutManager
                ViewType.GRID3 -> threeSpanGridLayoutManager
            }

            val decoration = when (viewType) {
                ViewType.LINEAR -> linearItemDecoration
                ViewType.GRID2 -> twoSpanGridItemDecoration
                ViewType.GRID3 -> threeSpanGridItemDecoration
            }

            recyclerSearchItem.layoutManager = layoutManager

            // All three cached decorations are removed before the new one is added, so exactly one
            // stays attached whichever mode came before.
            recyclerSearchItem.removeAllDecoration()
            recyclerSearchItem.addItemDecoration(decoration)

            searchResultItemAdapter.run {
                setViewType(viewType)

                // Ad items exist only in GRID2. Entering GRID2 inserts the cached ad items if none
                // are present, and every other mode removes them.
                if (viewType == ViewType.GRID2 && !isAddedNaverItems()) {
                    insertItems(searchViewModel.naverShoppingAdItemViewState.value.items)
                } else if (viewType != ViewType.GRID2) {
                    removeNaverItems()
                }
            }
        }
    }


    private fun initializeFilter() {
        searchViewModel.run {
            // The filter reset and the brand reset carry isUpdatedForSearch true. My-size and
            // free-charge use their setters' defaults.
            setSearchFilter(searchFilter = getClearedSearchFilter(), isUpdatedForSearch = true)
            setMySize(isMySize = false)
            setFreeCharge(isFreeCharge = false)
            setSelectedBrands(selectedBrands = ItemBrandUiModel(), isUpdatedForSearch = true)
        }
    }

    private fun isAppliedFilter(): Boolean = with(searchViewModel) {
        // The filter counts as applied if my-size is on, free-charge is on, or
        // isAppliedSearchFilter is true.
        mySizeState.value.isMySize || freeChargeState.value.isFreeCharge || isAppliedSearchFilter().value
    }

    private fun showSearchActivity() {
        // While the fragment is detached, activity is null and the tap does nothing.
        activity?.let {
            val intentBuilder = getIntentForShowSearchActivity(activity = it, searchViewModel = searchViewModel)

            intentBuilder.startActivity()
        }
    }

    internal fun showItemViewActivity(item: SearchItemUiDataModel, feedPosition: Int) {
        activity?.let {
            val intentBuilder = getIntentBuilderForShowItemViewActivity(activity = it, item = item, feedPosition = feedPosition)

            intentBuilder.startActivity()
        }
    }

    private fun getIntentBuilderForShowItemViewActivity(activity: FragmentActivity, item: SearchItemUiDataModel, feedPosition: Int): IntentBuilder {
        val listType = getListType()
        // A null sort type is passed on as an empty string.
        val sortType = searchViewModel.sortState.value.itemSort.type ?: ""
        // The current filter is converted with toOldSearchFilter and attached as a parcelable
        // extra.
        val searchFilter = searchViewModel.searchFilterState.value.searchFilter.toOldSearchFilter()

        val params = listOf(
            ExtraParam.StringParam(key = "IMAGE_URL", value = item.imageUrl),
            ExtraParam.StringParam(key = "ITEM_IDX", value = item.itemIdx.toString()),
            ExtraParam.StringParam(key = "FROM", value = HomeSearchFragment::class.java.simpleName),
            ExtraParam.StringParam(key = "LIST_TYPE", value = listType),
            ExtraParam.StringParam(key = "EXTRA_SORT_TYPE", value = sortType),
            ExtraParam.ParcelableParam(key = "SEARCH_FILTER", value = searchFilter),
            ExtraParam.IntParam(key = "FEATURED_FEED_POSITION", value = feedPosition),
        )

        val builder = IntentBuilder.getBuilder(activity, ItemViewActivity::class.java)
        // Each param is dispatched to the builder overload for its type. ExtraParam types not
        // listed are skipped.
        params.forEach { param ->
            when (param) {
                is ExtraParam.StringParam -> builder.withParams(param.key, param.value)
                is ExtraParam.IntParam -> builder.withParams(param.key, param.value)
                is ExtraParam.ParcelableParam -> builder.withParams(param.key, param.value)
                is ExtraParam.LongParam -> builder.withParams(param.key, param.value)
                is ExtraParam.HashMapParam -> builder.withParams(param.key, param.value)
                else -> Unit
            }
        }
        builder.withRequestCode(3011)
        return builder
    }

    private fun getIntentForShowSearchActivity(activity: FragmentActivity, searchViewModel: SearchViewModel): IntentBuilder {
        // The search screen receives the current view type and sort type as string extras.
        val itemViewTypeParam = ExtraParam.StringParam(key = "EXTRA_ITEM_VIEW_TYPE", value = searchViewModel.viewTypeState.value.viewType.type)
        val itemSortType = ExtraParam.StringParam(key = "EXTRA_ITEM_SORT_TYPE", value = searchViewModel.sortState.value.itemSort.type ?: "")

        val builder = IntentBuilder.getBuilder(activity, SearchActivity::class.java)
        builder.withParams(itemViewTypeParam.key, itemViewTypeParam.value)
        builder.withParams(itemSortType.key, itemSortType.value)
        return builder
    }

    private fun getListType(): String {
        // The top-level ALL category gives "others"; every other selection gives
        // "category_search".
        return if (isAllParentCategory(searchViewModel.categoryState.value.selectedCategory)) {
            "others"
        } else {
            "category_search"
        }
    }

    private fun isAllParentCategory(category: SearchCategoryUiDataModel): Boolean {
        return 1 == category.depth && SearchParentCategory.ALL.code == category.code
    }

    private fun showCustomizationSizeSettingDialogFragment() {
        CustomizationSizeSettingDialogFragment.newInstance(ActivityType.SEARCH_RESULT_ACTIVITY.type)
            .safeShow(parentFragmentManager, "dialog_customization_size_setting")
    }

    private fun showSearchConditionBottomSheetDialogFragment() {
        SearchConditionBottomSheetDialogFragment.newInstance(HomeSearchFragment::class.java.simpleName)
            .safeShow(parentFragmentManager, "BOTTOM_SHEET_DIALOG_SEARCH_CONDITION")
    }

    private fun showSelectBrandBottomSheetDialogFragment() {
        SelectBrandBottomSheetDialogFragment.newInstance(HomeSearchFragment::class.java.simpleName)
            .safeShow(parentFragmentManager, "BOTTOM_SHEET_DIALOG_SELECT_BRAND")
    }

    /**
     * Jumps the list to item 0 and expands the app bar with animation. Result loads and view-type
     * changes both call it.
     */
    fun scrollToTop() {
        with(binding) {
            recyclerSearchItem.layoutManager?.scrollToPosition(0)
            appbarLayout.setExpanded(true, true)
        }
    }
    //endregion

    private fun RecyclerView.removeAllDecoration() {
        // Removes all three cached decorations, whichever one is attached.
        removeItemDecoration(twoSpanGridItemDecoration)
        removeItemDecoration(threeSpanGridItemDecoration)
        removeItemDecoration(linearItemDecoration)
    }

    private fun sendWishEvent() {
        sendFlurryEvent(AnalyticsManager.E.ADD_TO_WISHLIST, mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to AnalyticsManager.P.Value.SEARCH_TAB))
    }

    private fun sendCustomizeSettingEvent(isChecked: Boolean) {
        val event = if (isChecked) {
            AnalyticsManager.E.CUSTOM_FILTER_ON
        } else {
            AnalyticsManager.E.CUSTOM_FILTER_OFF
        }

        // A null or blank keyword logs the event under CATEGORY; any keyword logs it under
        // SEARCH_LIST.
        val eventLocation = with(searchViewModel.searchFilterState.value.searchFilter.keyword) {
            if (isNullOrBlank()) {
                AnalyticsManager.P.Value.CATEGORY
            } else {
                AnalyticsManager.P.Value.SEARCH_LIST
            }
        }

        sendFlurryEvent(event, mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to eventLocation))
    }

    private fun sendColumnIconEvent(it: ViewType) {
        // The column count is logged as a string: "1", "2" or "3".
        val columnType = when (it) {
            ViewType.LINEAR -> 1
            ViewType.GRID2 -> 2
            ViewType.GRID3 -> 3
        }

        sendFlurryEvent(eventName = AnalyticsManager.E.COLUMN_ICON, params = mapOf(AnalyticsManager.P.Key.COLUMN_TYPE to columnType.toString()))
    }

    /**
     * The child parameter defaults to a new empty model rather than null. ALL and VERIFICATION
     * parent taps log with that model.
     */
    private fun sendCategoryMenuEvent(parentCategory: SearchCategoryUiDataModel?, childCategory: SearchCategoryUiDataModel? = SearchCategoryUiDataModel()) {
        val params = mapOf(
            AnalyticsManager.P.Key.MENU_1DEPTH to getParentMenuName(parentCategory),
            AnalyticsManager.P.Key.MENU_2DEPTH to getChildMenuName(parentCategory, childCategory),
        )

        sendFlurryEvent(eventName = AnalyticsManager.E.MENU_CATEGORY, params = params)
    }

    private fun getParentMenuName(parentCategory: SearchCategoryUiDataModel?): String? {
        // ONE_PIECE and VERIFICATION log their own name, even if flagged as all-category. Any
        // other all-category parent logs "all", and a null parent logs null.
        return if (parentCategory?.code == SearchParentCategory.ONE_PIECE.code || parentCategory?.code == SearchParentCategory.VERIFICATION.code) {
            parentCategory?.name
        } else if (parentCategory?.isAllCategory == true) {
            "all"
        } else {
            parentCategory?.name
        }
    }

    private fun getChildMenuName(parentCategory: SearchCategoryUiDataModel?, childCategory: SearchCategoryUiDataModel?): String? {
        // Logs "all" when either category is an all-category or the parent is ONE_PIECE. Otherwise
        // logs the child's name, or null without a child.
        return when {
            parentCategory?.isAllCategory == true || childCategory?.isAllCategory == true -> "all"
            SearchParentCategory.ONE_PIECE.code == parentCategory?.code -> "all"
            else -> childCategory?.name
        }
    }

    fun setParentCategoryAction(item: SearchCategoryUiDataModel) {
        // Scrolling is stopped before the category changes. The child row is redrawn before the
        // selection is made.
        binding.recyclerSearchItem.stopScroll()

        showChildCategories(item)

        when (item.code) {
            // ALL and VERIFICATION are selected as the parent itself. VERIFICATION also sends its
            // own log call.
            SearchParentCategory.ALL.code, SearchParentCategory.VERIFICATION.code -> {
                selectCategory(item)
                sendCategoryMenuEvent(parentCategory = item)

                if (SearchParentCategory.VERIFICATION.code == item.code) {
                    sendCrtfTopClickTreasure()
                }
            }

            else -> {
                // Other parents select their first child. With no children nothing is selected,
                // but the analytics event is still sent.
                val defaultCategory = item.childList.getOrNull(DEFAULT_FOCUS_CATEGORY_INDEX)
                selectCategory(childCategory = defaultCategory)
                sendCategoryMenuEvent(parentCategory = item, childCategory = defaultCategory)
            }
        }
    }

    fun setChildCategoryAction(item: SearchCategoryUiDataModel) {
        // The analytics parent comes from the parent adapter's current selection, not from the
        // tapped child.
        binding.recyclerSearchItem.stopScroll()

        selectCategory(item)
        sendCategoryMenuEvent(parentCategory = parentCategoryAdapter.getCurrentSelectedCategory(), childCategory = item)
    }

    private fun handleTopScrollPadding(isShowBottomNavigation: Boolean) {
        // The top-scroll button's bottom padding is 78 dp while the bottom navigation is shown and
        // 30 dp while it is hidden.
        val pixelTopScrollBottomPadding = if (isShowBottomNavigation) {
            DisplayUtil.PixelFromDP(78)
        } else {
            DisplayUtil.PixelFromDP(30)
        }

        binding.imgTopScroll.setPadding(0, 0, 0, pixelTopScrollBottomPadding)
    }

    private fun handleBottomNavigation(isShowBottomNavigation: Boolean) {
        EventBusUtil.post(ShowBottomNavigationEvent(isShowBottomNavigation))
    }

    private fun shouldLoadNextPage(): Boolean {
        return with(searchViewModel.searchResultItemState.value) {
            hasNextPage && status !is Resource.Loading && with(binding.recyclerSearchItem) {
                // The next page is loaded when the item count is at most the last fully visible
                // position plus 10. With 40 items, position 30 gives 40 <= 40 and loads; position
                // 29 gives 40 <= 39 and does not. Requiring hasNextPage and a non-Loading status
                // stops repeated scroll events from requesting the same page twice.
                layoutManager?.itemCount.orDefault() <= (layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition().orDefault() + 10
            }
        }
    }

    private fun toggleMySize() {
        with(searchViewModel) {
            // The toggle reads the current value and searches immediately, through collectMySize
            // and collectSearchFilter.
            setMySize(isMySize = !mySizeState.value.isMySize, isUpdatedForSearch = true)
        }
    }

    private fun toggleFreeCharge() {
        with(searchViewModel) {
            // Same toggle path as my-size, through collectFreeCharge.
            setFreeCharge(isFreeCharge = !freeChargeState.value.isFreeCharge, isUpdatedForSearch = true)
        }
    }

    private fun sendCrtfTopClickTreasure() {
        HMLogManager.sendCrtfTopClick("")
    }
}
