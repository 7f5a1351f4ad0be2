/*
 * Shows a paged item search result screen with parent and child category rows, filter chips, a
 * switchable one-, two- or three-column item list, and links to item details and the search input
 * screen. onCreate seeds SearchResultViewModel from intent extras and Pref, wires the views, then
 * starts one collector per view-model flow that runs while the activity is started. The gender,
 * brand, size, free-charge and sort collectors each copy the current search filter with their own
 * field and write it back, forwarding their isUpdatedForSearch flag. The filter, result and
 * category flows then drive the views. Category focus from the entry intent is applied after
 * parent categories arrive, and its extras are removed once it succeeds.
 */
package com.milalix.hellomarket.ui.search.result

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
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
import com.milalix.hellomarket.databinding.ActivityNewSearchResultBinding
import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.Result
import com.milalix.hellomarket.model.ItemTrackingListener
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.model.item.isNotEmpty
import com.milalix.hellomarket.model.item.toSearchFilterBrandIdx
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.model.search.SearchItemUiDataModel
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel
import com.milalix.hellomarket.model.search.isNotEmpty
import com.milalix.hellomarket.model.search.toOldSearchFilter
import com.milalix.hellomarket.model.search.toNewSearchFilter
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
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SimpleDividerItemDecoration
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.applySpanSizeLookupForHeader
import com.milalix.hellomarket.utils.extension.centerOnPosition
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.isKoreanEnglishDashAndNumbersString
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.setOnClickListenerWithStopScrolling
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.orFalse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Marked as a Hilt entry point so that viewModels() can supply the injected view model;
 * ResourceType lint is suppressed for the whole class.
 */
@SuppressLint("ResourceType")
@AndroidEntryPoint
class NewSearchResultActivity : Hilt_NewSearchResultActivity() {
    companion object {
        /**
         * Zero means no scroll flags, so the collapsing toolbar stays fixed while the empty view
         * is shown (see handleScrollFlags).
         */
        private const val NONE_SCROLL_FLAGS = 0

        /**
         * Index focused in both category rows when nothing else is chosen. It is also the child
         * index used when a depth-1 category is entered.
         */
        private const val DEFAULT_FOCUS_CATEGORY_INDEX = 0
        /**
         * Equals what indexOfFirst returns when nothing matches. Either category lookup returning
         * it resets gender to Gender.ALL.
         */
        private const val NO_MATCHING_RESULT = -1

        /**
         * Compared with pageRequestParams.page to tell a fresh result list, which replaces the
         * adapter contents, from an appended page.
         */
        private const val FIRST_PAGE = 1
        /**
         * Vertical scroll offset of the item list above which the scroll-to-top button shows. For
         * example, an offset of 1200 shows it and 800 hides it.
         */
        private const val SHOW_TOP_SCROLL = 1000
        /**
         * AppBarLayout reports 0 when fully expanded and negative offsets while collapsing. The
         * floating keyword button only shows at 0.
         */
        private const val NO_MOVEMENT_VERTICAL_OFFSET = 0
    }

    /**
     * Inflated on first access in onCreate. It binds the layout to this lifecycle and the view
     * model so data-binding expressions can observe it; touching it also creates the view model.
     */
    internal val binding by lazy {
        ActivityNewSearchResultBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@NewSearchResultActivity
            vm = searchResultViewModel
        }
    }
    private val activity by lazy { this@NewSearchResultActivity }

    /**
     * Assigned only in setUpEnteredCategory and reset in clearEnteredCategory.
     * focusOnEnteredCategory reads it, so it must run after setUpEnteredCategory, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var enteredCategory: SearchCategoryUiDataModel

    /**
     * Legacy-format filter from the launching intent, or an empty SearchFilter when absent. It is
     * read once by setUpSearchFilter and the keyword lookup in setUpData.
     */
    private val searchFilter by lazy {
        intent?.getParcelableExtra<SearchFilter>("SEARCH_FILTER") ?: SearchFilter()
    }

    /**
     * Blank when the extra is absent; setViewType maps that to GRID2 without flagging it as
     * updated.
     */
    private val viewType by lazy {
        intent?.getStringExtra("EXTRA_ITEM_VIEW_TYPE").orEmpty()
    }

    /**
     * Brands passed on entry, or an empty model, in which case setUpData passes false as the
     * update flag.
     */
    private val selectedBrands by lazy {
        intent?.getParcelableExtra<ItemBrandUiModel>("SELECTED_BRAND") ?: ItemBrandUiModel()
    }

    private val sortType by lazy {
        intent?.getStringExtra("EXTRA_ITEM_SORT_TYPE").orEmpty()
    }

    private val selectedBrandIds by lazy {
        intent?.getStringExtra("EXTRA_SELECTED_BRAND_IDS").orEmpty()
    }

    /**
     * Cached on first read, so removing the extra in clearEnteredCategory does not change this
     * value. The lookups that use it only run while existEnteredWithCategory, which rereads the
     * intent, is true.
     */
    private val categoryGroupCode by lazy {
        intent?.getStringExtra("EXTRA_CATEGORY_GROUP_CODE").orEmpty()
    }

    private val searchResultViewModel: SearchResultViewModel by viewModels()
    /**
     * Created in setUpTracking from the item list with the "search" label and tied to the activity
     * lifecycle. Being lateinit, it exists only once onCreate has reached that step.
     */
    lateinit var mItemTrackingListener: ItemTrackingListener

    /**
     * An item click reports the row of the first visible item, not of the clicked item. With two
     * spans and first visible position 7, the result is 7 / 2 + 1 = 4. All three layout managers
     * here are GridLayoutManager, so the grid branch is taken; a one-span grid gives position + 1.
     */
    internal val searchResultItemAdapter by lazy {
        SearchResultItemAdapter(wishClickListener, popupMenuClickListener) { item, _ ->
            binding.recyclerSearchItem.layoutManager?.run {
                val feedPosition = if (this is GridLayoutManager) {
                    (this.findFirstVisibleItemPosition() / this.spanCount) + 1
                } else {
                    (this as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                }
                showItemViewActivity(item, feedPosition)
            }
        }
    }

    /**
     * Parent taps go to setParentCategoryAction. The adapter is first built when setUpLayout
     * attaches it.
     */
    private val parentCategoryAdapter: ParentCategoryAdapter by lazy {
        ParentCategoryAdapter { parentCategory ->
            setParentCategoryAction(parentCategory)
        }
    }

    private val childCategoryAdapter: ChildCategoryAdapter by lazy {
        ChildCategoryAdapter { childCategory ->
            setChildCategoryAction(childCategory)
        }
    }

    /**
     * Gray 1dp divider used only in the single-column layout, with the header settings passed to
     * SimpleDividerItemDecoration as given.
     */
    private val linearItemDecoration: RecyclerView.ItemDecoration by lazy {
        SimpleDividerItemDecoration(
            dividerHeight = 1.dp,
            color = ContextCompat.getColor(activity, R.color.gray),
            hasHeader = true,
            headerBottom = 28,
        )
    }

    /**
     * Kept as separate cached instances per view type, so removeAllDecoration can detach whichever
     * one is attached.
     */
    private val twoSpanGridItemDecoration: RecyclerView.ItemDecoration by lazy {
        HorizontalMarginItemDecoration(0.dp, 0.dp, 0.dp)
    }

    private val threeSpanGridItemDecoration: RecyclerView.ItemDecoration by lazy {
        HorizontalMarginItemDecoration(0.dp, 0.dp, 0.dp)
    }

    /**
     * A one-span GridLayoutManager rather than LinearLayoutManager, so every mode takes the
     * GridLayoutManager branch in the click handler. No header span lookup is applied, since with
     * one span every row is already full width.
     */
    private val linearLayoutManager: RecyclerView.LayoutManager by lazy {
        GridLayoutManager(activity, 1)
    }

    private val twoSpanGridLayoutManager: RecyclerView.LayoutManager by lazy {
        // Grid modes apply applySpanSizeLookupForHeader. Each manager instance is reused whenever
        // its view type comes back.
        GridLayoutManager(activity, 2).applySpanSizeLookupForHeader()
    }

    private val threeSpanGridLayoutManager: RecyclerView.LayoutManager by lazy {
        GridLayoutManager(activity, 3).applySpanSizeLookupForHeader()
    }

    /**
     * Runs on every scroll callback. It first asks for the next page when shouldLoadNextPage
     * agrees, then toggles the scroll-to-top button against SHOW_TOP_SCROLL.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Repeated requests while a page is in flight are held back because shouldLoadNextPage
            // requires a non-loading status.
            if (shouldLoadNextPage()) {
                searchResultViewModel.nextPage()
            }

            val visibility = (SHOW_TOP_SCROLL < recyclerView.computeVerticalScrollOffset())
            binding.imgTopScroll.isVisible = visibility
        }
    }

    /**
     * Forwards wish toggles from the adapter with item index, new state and adapter position. The
     * outcome returns through collectUpdateWish.
     */
    private val wishClickListener = object : WishClickListener {
        override fun onWishClicked(itemIdx: String, isWish: Boolean, position: Int) {
            searchResultViewModel.onWishClicked(itemIdx, isWish, position)
        }
    }

    /**
     * Handles the sort popup menu that the item adapter shows. Each choice is sent with
     * isUpdatedForSearch true; an unknown id changes nothing but still reports the click as
     * handled.
     */
    private val popupMenuClickListener = PopupMenu.OnMenuItemClickListener { menuItem ->
        when (menuItem.itemId) {
            R.id.menuSortCurrent -> searchResultViewModel.setItemSort(Sort.CURRENT, true)
            R.id.menuSortRecommend -> searchResultViewModel.setItemSort(Sort.RECOMMEND, true)
            R.id.menuSortHighPrice -> searchResultViewModel.setItemSort(Sort.HIGH_PRICE, true)
            R.id.menuSortLowPrice -> searchResultViewModel.setItemSort(Sort.LOW_PRICE, true)
        }
        return@OnMenuItemClickListener true
    }

    /**
     * Skips the call when the chosen gender equals the current one, because a gender update
     * flagged for search empties categoryId in updateSearchFilterWithGender.
     */
    private val selectGenderListener = object : SelectGenderListener {
        override fun onSelected(gender: Gender) {
            if (searchResultViewModel.genderState.value.gender != gender) {
                searchResultViewModel.setGender(gender, true)
            }
        }
    }

    /**
     * setUpData seeds the view-model state before collect() starts the collectors, and
     * setUpTracking needs the item list from the inflated binding, so this order matters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setUpData()
        setUpLayout()
        setUpListener()
        setUpTracking()

        collect()
    }

    private fun setUpTracking() {
        mItemTrackingListener = ItemTrackingListener(binding.recyclerSearchItem, "search")
        mItemTrackingListener.setLifecycle(lifecycle)
    }

    /**
     * Seeds the view model from the intent and Pref. Gender and sort are always set with false.
     * The filter, view type and brands are flagged only when the intent actually carried a value.
     */
    private fun setUpData() {
        val vm = searchResultViewModel

        setUpSearchFilter()

        // The stored gender code from Pref is resolved through Gender.getGenderByCode.
        val defaultGender = Gender.getGenderByCode(Pref.getGender())
        vm.setGender(defaultGender, false)
        vm.setItemSort(Sort.getSortByType(sortType), false)
        setViewType(viewType)
        // A null entry keyword is passed as "".
        vm.getSavedFindItemKeywords(searchFilter.keyword ?: "")
        vm.setSelectedBrands(selectedBrands, selectedBrands.isNotEmpty())
        // The brand id string from the intent (blank if absent) is applied after the brand model,
        // so both entry sources reach the view model.
        vm.setSelectedBrandsByIds(selectedBrandIds)
    }

    /**
     * Converts the legacy filter to the new model and flags it for search only when it carries
     * something. An empty entry filter is therefore set without the flag.
     */
    private fun setUpSearchFilter() {
        val newEnterLandFilter = searchFilter.toNewSearchFilter()
        searchResultViewModel.setSearchFilter(newEnterLandFilter, newEnterLandFilter.isNotEmpty())
    }

    /**
     * Each list is configured only while it has no adapter, so a repeated call does not stack
     * decorations. Item animations are turned off in all three lists.
     */
    private fun setUpLayout() {
        binding.recyclerParentCategory.run {
            if (adapter == null) {
                itemAnimator = null
                addItemDecoration(
                    HorizontalMarginItemDecoration(5.dp, 16.dp, 16.dp)
                )
                adapter = parentCategoryAdapter
            }
        }

        binding.recyclerChildCategory.run {
            if (adapter == null) {
                itemAnimator = null
                addItemDecoration(
                    HorizontalMarginItemDecoration(0.dp, 16.dp, 16.dp)
                )
                adapter = childCategoryAdapter
            }
        }

        binding.recyclerSearchItem.run {
            if (adapter == null) {
                itemAnimator = null
                adapter = searchResultItemAdapter
                // Starts as a two-column grid. collectViewType later swaps the manager and
                // decoration to match the view type state.
                layoutManager = twoSpanGridLayoutManager
                addItemDecoration(twoSpanGridItemDecoration)
            }
        }
    }

    /**
     * The child row and its divider always show or hide together.
     */
    private fun handleChildCategoryVisible(isVisible: Boolean) {
        binding.recyclerChildCategory.isVisible = isVisible
        binding.viewDividerChildCategory.isVisible = isVisible
    }

    /**
     * A null or blank keyword shows the hint string in a lighter gray and hides the clear button;
     * otherwise the keyword itself is shown. The span is trimmed before display.
     */
    internal fun setKeywordTextView(keyword: String?) {
        val keywordSpan = if (keyword.isNullOrBlank()) {
            getString(R.string.hint_search_item).toSpannableString(
                context = activity,
                styleResId = R.style.Hds_ButtonLabel_S_Regular,
                textColorResId = R.color.hds_coolgray_06,
                fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
            )
        } else {
            keyword.toSpannableString(
                context = activity,
                styleResId = R.style.Hds_ButtonLabel_S_Regular,
                textColorResId = R.color.hds_coolgray_13,
                fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
            )
        }
        binding.imgKeywordClear.isVisible = keyword.isNullOrBlank().not()
        binding.textKeyword.text = keywordSpan.trim()
    }

    /**
     * The empty-state container and its reset-filter button toggle independently; the button needs
     * an applied filter as well as the empty view.
     */
    private fun showEmptyView(isShow: Boolean, isAppliedFilter: Boolean) {
        binding.includeLoadState.layoutRoot.isVisible = isShow
        binding.includeLoadState.textInitializeSearchFilter.isVisible = isAppliedFilter
    }

    private fun setUpListener() {
        binding.layoutKeyword.setOnClickListener {
            showSearchActivity()
        }

        binding.textGender.setOnClickListenerWithStopScrolling(binding.recyclerSearchItem) {
            showSelectGenderBottomSheetDialog()
        }

        // Cycles the view type in the view model, then reports the value read right after that
        // call.
        binding.imgViewType.setOnClickListenerWithStopScrolling(binding.recyclerSearchItem) {
            searchResultViewModel.setViewType()
            sendColumnIconEvent(searchResultViewModel.viewTypeState.value.viewType)
        }

        binding.imgFilter.setOnClickListenerWithStopScrolling(binding.recyclerSearchItem) {
            showSearchConditionBottomSheetDialogFragment()
        }

        binding.textBrand.setOnClickListenerWithStopScrolling(binding.recyclerSearchItem) {
            showSelectBrandBottomSheetDialogFragment()
        }

        // If the customize-size preference is off, the size setting dialog opens instead of
        // toggling my-size. Either way, an analytics event reports the check-box preference as
        // read after the action.
        binding.textSelectMySize.setOnClickListenerWithStopScrolling(binding.recyclerSearchItem) {
            when (Pref.getGenderCustomizeSize()) {
                false -> showCustomizationSizeSettingDialogFragment()
                true -> toggleMySize()
            }
            sendCustomizeSettingEvent(Pref.isEnableCustomSettingCheckBox())
        }

        binding.textFreeCharge.setOnClickListenerWithStopScrolling(binding.recyclerSearchItem) {
            toggleFreeCharge()
        }

        binding.includeLoadState.textInitializeSearchFilter.setOnClickListener {
            initializeFilter()
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        // Pull-to-refresh requests new items; handleLoadState later turns the spinner on and off
        // from the load status.
        binding.layoutSwipeRefresh.setOnRefreshListener {
            searchResultViewModel.getNewSearchItems()
        }

        // The floating keyword button shows only with the app bar fully expanded.
        // collectHasSavedFindItemKeyword also writes this visibility, so the latest writer wins.
        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.textFloatingKeyword.isVisible = shouldShowFloatingKeyword(verticalOffset)
            }
        )

        binding.textFloatingKeyword.setOnClickListener {
            saveFindItemKeyword()
        }

        // Clearing the keyword writes "" into the current filter, flagged for search.
        // collectSearchFilter then shows the hint text.
        binding.imgKeywordClear.setOnClickListenerWithStopScrolling(binding.recyclerSearchItem) {
            searchResultViewModel.setSearchFilter(
                searchResultViewModel.searchFilterState.value.searchFilter.copy(keyword = ""),
                isUpdatedForSearch = true
            )
        }

        binding.recyclerSearchItem.addOnScrollListener(scrollListener)

        binding.imgTopScroll.setOnClickListenerWithStopScrolling(binding.recyclerSearchItem) {
            scrollToTop()
        }
    }

    /**
     * Moves both category rows to the category the screen was entered with. It does nothing while
     * there are no parent categories, and resets gender to ALL when no parent matches.
     */
    private fun focusOnEnteredCategory() {
        val parentCategories = parentCategoryAdapter.items
        if (false == parentCategories.any()) {
            return
        }

        val enteredCategory = this.enteredCategory
        // A depth-1 entry focuses its own code, a depth-2 entry its parent's code, and any other
        // depth uses "".
        val parentCategoryCodeWantedToFocus = getParentCategoryCodeForFocus(enteredCategory)

        val matchedParentCategoryIndex = parentCategories.indexOfFirst { category ->
            category.code == parentCategoryCodeWantedToFocus
        }
        val isNoMatchingResult = NO_MATCHING_RESULT == matchedParentCategoryIndex
        if (isNoMatchingResult) {
            resetToDefaultGender()
            return
        }

        val matchedParentCategory = parentCategories[matchedParentCategoryIndex]
        focusOnCategory(matchedParentCategory, matchedParentCategoryIndex, enteredCategory)
    }

    /**
     * Finds the entered category among the matched parent's children. An all-category entry always
     * maps to 0; otherwise the result is its index, or -1 when absent.
     */
    private fun getMatchedChildCategoryIndex(
        matchedParentCategory: SearchCategoryUiDataModel,
        enteredCategory: SearchCategoryUiDataModel
    ): Int {
        if (enteredCategory.isAllCategory) {
            return 0
        }

        return matchedParentCategory.childList.indexOfFirst { category ->
            category.code == enteredCategory.code
        }
    }

    /**
     * Starts one child coroutine per flow inside launchWhenStarted, because each collect suspends
     * its coroutine and would block the ones after it. The whole block pauses while the activity
     * is below STARTED.
     */
    private fun collect() {
        lifecycleScope.launchWhenStarted {
            launch { collectGender() }
            launch { collectViewType() }
            launch { collectSelectedCategory() }
            launch { collectCombinedCategories() }
            launch { collectItemSort() }
            launch { collectSelectedBrands() }
            launch { collectMySize() }
            launch { collectFreeCharge() }
            launch { collectSearchFilter() }
            launch { collectSearchResultItems() }
            launch { collectIsAppliedSearchFilter() }
            launch { collectUpdateWish() }
            launch { collectIsSavedFindItemKeyword() }
            launch { collectHasSavedFindItemKeyword() }
            launch { collectNaverShoppingAdItems() }
        }
    }

    /**
     * On a saved signal, shows a toast and calls setHasSavedFindItemKeyword. False values are
     * ignored.
     */
    internal suspend fun collectIsSavedFindItemKeyword() {
        searchResultViewModel.isSavedFindItemKeyword.collect { isSaved ->
            if (isSaved) {
                val message = getString(R.string.alert_added_find_item_keyword)
                createToast(
                    activity,
                    message,
                    2000,
                    34
                ).show()
                searchResultViewModel.setHasSavedFindItemKeyword()
            }
        }
    }

    /**
     * Hides the floating keyword button while a saved keyword is reported and shows it otherwise.
     */
    internal suspend fun collectHasSavedFindItemKeyword() {
        searchResultViewModel.hasSavedFindItemKeyword.collect { hasKeyword ->
            binding.textFloatingKeyword.isVisible = hasKeyword.not()
        }
    }

    /**
     * Updates the heart at the reported adapter position. Analytics fire only when an item is
     * added to the wishlist, not when it is removed.
     */
    internal suspend fun collectUpdateWish() {
        searchResultViewModel.updateWishState.collect { collectItemState ->
            val isWish = collectItemState.isWish
            val position = collectItemState.position

            searchResultItemAdapter.updateWish(position, isWish)

            if (isWish) {
                sendWishEvent()
            }
        }
    }

    /**
     * The filter icon follows only isAppliedSearchFilter. Size and free-charge toggles are
     * combined separately by isAppliedFilter for the empty view.
     */
    internal suspend fun collectIsAppliedSearchFilter() {
        searchResultViewModel.isAppliedSearchFilter.collect { isAppliedFilter ->
            val resId = when (isAppliedFilter) {
                true -> R.drawable.hds_ico_applied_filter_16
                else -> R.drawable.hds_ico_not_applied_filter_16
            }
            binding.imgFilter.setImageResource(resId)
        }
    }

    /**
     * Every gender emission, including the one seeded in setUpData, is written into the filter.
     */
    internal suspend fun collectGender() {
        searchResultViewModel.genderState.collect { genderState ->
            updateSearchFilterWithGender(genderState)
        }
    }

    /**
     * Changing gender drops the selected category and badge, since category ids are looked up
     * again for the new gender; the gender set on entry keeps the category the screen was opened with.
     */
    internal fun updateSearchFilterWithGender(genderState: SearchResultViewModel.GenderState) {
        // The filter is read at emission time, so fields written by the other collectors are kept
        // in the copy.
        val searchFilter = searchResultViewModel.searchFilterState.value.searchFilter
        searchResultViewModel.setSearchFilter(
            searchFilter = searchFilter.copy(
                categoryId = if (genderState.isUpdatedForSearch) "" else searchFilter.categoryId,
                gender = genderState.gender,
                badge = Badge.NONE
            ),
            isUpdatedForSearch = genderState.isUpdatedForSearch
        )
    }

    /**
     * collectLatest cancels an unfinished handler when a newer category trigger arrives.
     */
    internal suspend fun collectSelectedCategory() {
        val vm = searchResultViewModel
        vm.categoryTrigger.collectLatest { trigger ->
            handleSelectedCategoryState(vm, trigger)
        }
    }

    /**
     * Each non-empty list first resets both rows to index 0. Entered-category focus is then
     * applied only while the entry extras remain, and clearEnteredCategory removes those extras
     * after a successful focus, so later lists keep the default focus.
     */
    internal suspend fun collectCombinedCategories() {
        searchResultViewModel.combinedParentCategories.collectLatest { parentCategoriesModel ->
            val parentCategories = parentCategoriesModel.list
            if (parentCategories.any()) {
                setUpDefaultCategories(parentCategories)
                if (existEnteredWithCategory()) {
                    setUpEnteredCategory(parentCategories)
                    focusOnEnteredCategory()
                }
            }
        }
    }

    /**
     * Ad items are inserted only from a successful, non-empty state and only if the adapter does
     * not already hold them.
     */
    internal suspend fun collectNaverShoppingAdItems() {
        searchResultViewModel.naverShoppingAdItemViewState.collectLatest { viewState ->
            val isCollectable = viewState.status is Result.Success
                    && viewState.items.isNotEmpty()
                    && searchResultItemAdapter.isAddedNaverItems().not() // 중복 처리를 위해
            if (isCollectable) {
                searchResultItemAdapter.insertItems(viewState.items)
            }
        }
    }

    /**
     * True while the intent still has a category extra or a non-blank group code. Unlike the
     * cached categoryGroupCode, it reads the intent on every call.
     */
    private fun existEnteredWithCategory(): Boolean {
        return intent?.run {
            val hasCategory = hasExtra("EXTRA_SEARCH_TO_CATEGORY").orFalse()
            val existedCategoryGroupCode = getStringExtra("EXTRA_CATEGORY_GROUP_CODE").isNullOrBlank().not()
            hasCategory || existedCategoryGroupCode
        }.orFalse()
    }

    /**
     * Replaces the parent items, refreshes every row, then shows the first parent's children and
     * focuses index 0 in both rows.
     */
    private fun setUpDefaultCategories(parentCategories: List<SearchCategoryUiDataModel>) {
        parentCategoryAdapter.run {
            items = parentCategories
            val firstCategory = items.firstOrNull() ?: SearchCategoryUiDataModel()
            notifyItemRangeChanged(0, itemCount)
            showChildCategories(firstCategory, DEFAULT_FOCUS_CATEGORY_INDEX)
            setFocusToParentCategoryAdapter(DEFAULT_FOCUS_CATEGORY_INDEX)
        }
    }

    /**
     * Priority order: the intent category with a non-blank id, then a parent whose code equals the
     * group code, then the first child anywhere with that code, else an empty model. For example,
     * a code matching only a child of the third parent selects that child.
     */
    private fun setUpEnteredCategory(parentCategories: List<SearchCategoryUiDataModel>) {
        val enteredCategory = getSearchToCategory()
        val parentCategoryByCategoryGroupCode = getParentCategoryByCategoryGroupCode(parentCategories)
        val childCategoryByCategoryGroupCode = getChildCategoryByCategoryGroupCode(parentCategories)

        this.enteredCategory = when {
            null != enteredCategory -> enteredCategory
            null != parentCategoryByCategoryGroupCode -> parentCategoryByCategoryGroupCode
            null != childCategoryByCategoryGroupCode -> childCategoryByCategoryGroupCode
            else -> SearchCategoryUiDataModel()
        }
    }

    /**
     * A category with a blank id counts as absent, so the group code is tried next.
     */
    private fun getSearchToCategory(): SearchCategoryUiDataModel? {
        return intent?.getParcelableExtra<SearchCategoryUiDataModel>("EXTRA_SEARCH_TO_CATEGORY")
            ?.takeUnless { it.id.isBlank() }
    }

    private fun getParentCategoryByCategoryGroupCode(parentCategories: List<SearchCategoryUiDataModel>): SearchCategoryUiDataModel? {
        return parentCategories.firstOrNull { category ->
            category.code == categoryGroupCode
        }
    }

    /**
     * Walks parents in order and returns the first child whose code matches, or null when none
     * does.
     */
    private fun getChildCategoryByCategoryGroupCode(parentCategories: List<SearchCategoryUiDataModel>): SearchCategoryUiDataModel? {
        parentCategories.forEach { category ->
            category.childList.forEach { childCategory ->
                val isMatched = childCategory.code == categoryGroupCode
                if (isMatched) return childCategory
            }
        }
        return null
    }

    private fun getParentCategoryCodeForFocus(enteredCategory: SearchCategoryUiDataModel): String? {
        return when (enteredCategory.depth) {
            1 -> enteredCategory.code
            2 -> enteredCategory.parentCode
            else -> ""
        }
    }

    /**
     * Marks the row as focused in the adapter, then scrolls the row list so that row is centred.
     */
    private fun setFocusToParentCategoryAdapter(categoryIndex: Int) {
        parentCategoryAdapter.focusOnPosition(categoryIndex)
        binding.recyclerParentCategory.centerOnPosition(categoryIndex)
    }

    /**
     * Sets gender ALL flagged for search, which also clears categoryId through
     * updateSearchFilterWithGender.
     */
    private fun resetToDefaultGender() {
        searchResultViewModel.setGender(Gender.ALL, true)
    }

    private fun focusOnCategory(
        matchedParentCategory: SearchCategoryUiDataModel,
        matchedParentCategoryIndex: Int,
        enteredCategory: SearchCategoryUiDataModel
    ) {
        setFocusToParentCategoryAdapter(matchedParentCategoryIndex)

        // A depth-1 entry focuses child index 0 and selects its own first child. Any other entry
        // uses its matched child index and selects itself; for example, a depth-2 entry at child
        // index 3 focuses row 3.
        val (matchedChildCategoryIndex, categoryToSelect) = if (1 == enteredCategory.depth) {
            DEFAULT_FOCUS_CATEGORY_INDEX to enteredCategory.childList.firstOrNull()
        } else {
            getMatchedChildCategoryIndex(matchedParentCategory, enteredCategory).run { this to enteredCategory }
        }

        // A depth-1 entry never reaches this branch, because its index is fixed at 0.
        if (NO_MATCHING_RESULT == matchedChildCategoryIndex) {
            resetToDefaultGender()
            return
        }

        showChildCategories(matchedParentCategory, matchedChildCategoryIndex)
        selectCategory(categoryToSelect)
        // The extras are dropped only on success, so an unmatched entry is tried again when the
        // next category list arrives.
        clearEnteredCategory()
    }

    /**
     * The child row appears only with two or more children. With zero or one child it hides, and
     * the adapter keeps its previous items.
     */
    private fun showChildCategories(parentCategory: SearchCategoryUiDataModel, focusChildCategoryIndex: Int) {
        val childCategories = parentCategory.childList
        val isChildCategoryExist = childCategories.size > 1
        handleChildCategoryVisible(isChildCategoryExist)
        if (false == isChildCategoryExist) {
            return
        }

        childCategoryAdapter.run {
            items = childCategories
            focusOnPosition(focusChildCategoryIndex)
            notifyItemRangeChanged(0, parentCategory.childList.size)
            val linearLayoutManager = binding.recyclerChildCategory.layoutManager as? LinearLayoutManager
            // Scrolls the focused child to the start of the row, shifted by a 30-pixel offset.
            linearLayoutManager?.scrollToPositionWithOffset(focusChildCategoryIndex, 30)
        }
    }

    /**
     * A null category selects nothing, for example the first child of a parent with no children.
     */
    private fun selectCategory(childCategory: SearchCategoryUiDataModel?) {
        childCategory?.let {
            searchResultViewModel.setSelectedCategory(it, true)
        }
    }

    /**
     * Resets the field and removes both entry extras so existEnteredWithCategory turns false.
     */
    private fun clearEnteredCategory() {
        this.enteredCategory = SearchCategoryUiDataModel()
        intent?.apply {
            removeExtra("EXTRA_SEARCH_TO_CATEGORY")
            removeExtra("EXTRA_CATEGORY_GROUP_CODE")
        }
    }

    /**
     * Each filter state updates the keyword text, then goes to handleSearchFilterState with this
     * activity. collectLatest drops unfinished work for an older state.
     */
    internal suspend fun collectSearchFilter() {
        searchResultViewModel.searchFilterState
            .collectLatest { searchFilterState ->
                setKeywordTextView(searchFilterState.searchFilter.keyword)
                handleSearchFilterState(searchResultViewModel, this, searchFilterState)
            }
    }

    /**
     * The brand chip follows the state first; the brand index list is then written into the filter
     * with the state's update flag.
     */
    internal suspend fun collectSelectedBrands() {
        searchResultViewModel.brandState.collect { state ->
            updateBrandDisplay(state.selectedBrands)
            updateSearchFilterWithBrands(state)
        }
    }

    /**
     * Three brands show selected_brand_count with 3; no brands show the plain brand label and
     * clear the selected state.
     */
    private fun updateBrandDisplay(selectedBrands: ItemBrandUiModel) {
        val isBrandSelected = selectedBrands.brands.isNotEmpty()

        binding.textBrand.apply {
            isSelected = isBrandSelected
            text = if (isBrandSelected) {
                getString(R.string.selected_brand_count, selectedBrands.brands.size)
            } else {
                getString(R.string.brand)
            }
        }
    }

    private fun updateSearchFilterWithBrands(brandState: SearchResultViewModel.BrandState) {
        val brandFilterIndexes = brandState.selectedBrands.toSearchFilterBrandIdx()
        searchResultViewModel.setSearchFilter(
            searchFilter = searchResultViewModel.searchFilterState.value.searchFilter.copy(
                brandIdx = brandFilterIndexes
            ),
            isUpdatedForSearch = brandState.isUpdatedForSearch
        )
    }

    /**
     * Results go into the adapter before handleLoadState checks the adapter's item count, so this
     * order matters.
     */
    internal suspend fun collectSearchResultItems() {
        searchResultViewModel.searchResultItemState.collectLatest { viewState ->
            handleSearchResults(viewState)
            handleLoadState(viewState)
        }
    }

    /**
     * The first page replaces everything. Later pages are appended only while the state reports
     * hasNextPage.
     */
    internal fun handleSearchResults(searchResultItemViewState: SearchResultViewModel.SearchResultItemViewState) {
        when (isFirstPage()) {
            true -> initializeSearchResults(searchResultItemViewState)
            false -> if (searchResultItemViewState.hasNextPage) {
                searchResultItemAdapter.addItems(searchResultItemViewState.items)
            }
        }
    }

    private fun isFirstPage(): Boolean {
        return FIRST_PAGE == searchResultViewModel.pageRequestParams.value.page
    }

    /**
     * After the adapter is refilled, the header's sort is stored, the header row is added if it
     * has results, and the list scrolls back to the top.
     */
    private fun initializeSearchResults(viewState: SearchResultViewModel.SearchResultItemViewState) {
        searchResultItemAdapter.initItems(viewState.items)
        saveHeaderState(viewState.header)
        addHeaderIfExistHeaderInfo(viewState.header)
        scrollToTop()
    }

    /**
     * The header row is added only when totalCount is above zero, so an empty result has no
     * header.
     */
    private fun addHeaderIfExistHeaderInfo(header: SearchResultTypeUiModel) {
        header as SearchResultTypeUiModel.HeaderItem
        val isExistHeaderInfo = header.info.totalCount > 0
        if (isExistHeaderInfo) {
            searchResultItemAdapter.addHeader(header)
        }
    }

    /**
     * The sort string from the result header is resolved by Sort.getSortByType and stored with
     * false as the update flag.
     */
    private fun saveHeaderState(header: SearchResultTypeUiModel) {
        if (header is SearchResultTypeUiModel.HeaderItem) {
            searchResultViewModel.setItemSort(Sort.getSortByType(header.info.sort), false)
        }
    }

    /**
     * The empty view needs a non-loading status other than Resource.Empty, no items and an empty
     * adapter. A Success on page 1 with zero items and totalCount 0 shows it; Resource.Empty never
     * does.
     */
    internal fun handleLoadState(viewState: SearchResultViewModel.SearchResultItemViewState) {
        val isLoading = viewState.status is Resource.Loading
        val isEmpty = viewState.status is Resource.Empty
        val isEmptyItem = true == viewState.items.isEmpty()
        val isShowEmptyView = false == isEmpty
                && false == isLoading
                && isEmptyItem && 0 == searchResultItemAdapter.itemCount

        binding.layoutSwipeRefresh.isRefreshing = isLoading
        // The view-type toggle is disabled while loading.
        binding.imgViewType.isEnabled = isLoading.not()

        handleScrollFlags(isShowEmptyView)
        showEmptyView(isShowEmptyView, isAppliedFilter())
    }

    /**
     * Reassigning layoutParams applies the changed flags. With the empty view, the toolbar neither
     * scrolls nor collapses.
     */
    private fun handleScrollFlags(isShowEmptyView: Boolean) {
        (binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).run {
            scrollFlags = if (isShowEmptyView) {
                NONE_SCROLL_FLAGS
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
            binding.collapsingToolbarLayout.layoutParams = this
        }
    }

    /**
     * Every view-type emission swaps the icon, layout manager and decoration, then scrolls to the
     * top and expands the app bar.
     */
    internal suspend fun collectViewType() {
        searchResultViewModel.viewTypeState.collect { viewTypeState ->
            changeImgViewType(viewTypeState.viewType)
            changeRecyclerViewType(viewTypeState.viewType)
            scrollToTop()
        }
    }

    /**
     * Each emission, including the first, sets the chip, writes mySize into the filter, stores the
     * value in Pref and posts a refresh event on the event bus.
     */
    internal suspend fun collectMySize() {
        searchResultViewModel.mySizeState.collect { mySizeState ->
            binding.textSelectMySize.isSelected = mySizeState.isMySize
            searchResultViewModel.setSearchFilter(
                searchFilter = searchResultViewModel.searchFilterState.value.searchFilter.copy(mySize = mySizeState.isMySize),
                isUpdatedForSearch = mySizeState.isUpdatedForSearch,
            )
            Pref.setCustomSettingCheckBox(mySizeState.isMySize)
            EventBusUtil.post(CustomizeSettingRefreshEvent(mySizeState.isMySize))
        }
    }

    /**
     * Each emission sets the chip, writes isFreeCharge into the filter with the state's update
     * flag and stores the value in Pref.
     */
    internal suspend fun collectFreeCharge() {
        searchResultViewModel.freeChargeState.collect { freeChargeState ->
            binding.textFreeCharge.isSelected = freeChargeState.isFreeCharge
            searchResultViewModel.setSearchFilter(
                searchFilter = searchResultViewModel.searchFilterState.value.searchFilter.copy(isFreeCharge = freeChargeState.isFreeCharge),
                isUpdatedForSearch = freeChargeState.isUpdatedForSearch
            )
            Pref.setEnableFreeChargeFilter(freeChargeState.isFreeCharge)
        }
    }

    /**
     * The sort type string is written into the filter with the state's update flag.
     */
    internal suspend fun collectItemSort() {
        searchResultViewModel.sortState.collect { sortState ->
            searchResultViewModel.setSearchFilter(
                searchFilter = searchResultViewModel.searchFilterState.value.searchFilter.copy(
                    sort = sortState.itemSort.type
                ),
                isUpdatedForSearch = sortState.isUpdatedForSearch
            )
        }
    }

    /**
     * Both toggles flip the current value and flag the change for search.
     */
    private fun toggleMySize() {
        val currentMySize = searchResultViewModel.mySizeState.value.isMySize
        searchResultViewModel.setMySize(currentMySize.not(), true)
    }

    private fun toggleFreeCharge() {
        val currentFreeChargeState = searchResultViewModel.freeChargeState.value.isFreeCharge
        searchResultViewModel.setFreeCharge(currentFreeChargeState.not(), true)
    }

    /**
     * True if my-size, free charge or the view model's applied-filter flag is set.
     */
    private fun isAppliedFilter(): Boolean {
        return searchResultViewModel.run {
            mySizeState.value.isMySize
                    || freeChargeState.value.isFreeCharge
                    || isAppliedSearchFilter.value
        }
    }

    /**
     * Stops any fling, then shows the tapped parent's children focused at index 0. The ALL and
     * VERIFICATION parents select themselves; other parents select their first child, or nothing
     * if they have none.
     */
    internal fun setParentCategoryAction(item: SearchCategoryUiDataModel) {
        binding.recyclerSearchItem.stopScroll()
        showChildCategories(item, DEFAULT_FOCUS_CATEGORY_INDEX)

        when (item.code) {
            SearchParentCategory.ALL.code, SearchParentCategory.VERIFICATION.code -> {
                selectCategory(item)
                sendCategoryMenuEvent(item)
                if (SearchParentCategory.VERIFICATION.code == item.code) {
                    // Only the VERIFICATION parent sends this extra log, together with the current
                    // keyword.
                    sendCrtfTopClickTreasure()
                }
            }
            else -> {
                val childCategory = item.childList.firstOrNull()
                selectCategory(childCategory)
                sendCategoryMenuEvent(item, childCategory)
            }
        }
    }

    /**
     * The analytics parent is whatever the parent adapter currently reports as selected.
     */
    internal fun setChildCategoryAction(item: SearchCategoryUiDataModel) {
        binding.recyclerSearchItem.stopScroll()
        selectCategory(item)
        sendCategoryMenuEvent(parentCategoryAdapter.getCurrentSelectedCategory(), item)
    }

    private fun changeImgViewType(type: ViewType) {
        binding.apply {
            when (type) {
                ViewType.LINEAR -> imgViewType.setImageResource(R.drawable.hds_ico_list_2thumb_16)
                ViewType.GRID2 -> imgViewType.setImageResource(R.drawable.hds_ico_list_3thumb_16)
                ViewType.GRID3 -> imgViewType.setImageResource(R.drawable.hds_ico_list_1thumb_16)
            }
        }
    }

    /**
     * The managers and decorations are single cached instances swapped in and out, so their
     * configuration is kept between switches.
     */
    private fun changeRecyclerViewType(type: ViewType) {
        val layoutManager = when (type) {
            ViewType.LINEAR -> linearLayoutManager
            ViewType.GRID2 -> twoSpanGridLayoutManager
            ViewType.GRID3 -> threeSpanGridLayoutManager
        }

        val decoration = when (type) {
            ViewType.LINEAR -> linearItemDecoration
            ViewType.GRID2 -> twoSpanGridItemDecoration
            ViewType.GRID3 -> threeSpanGridItemDecoration
        }

        binding.recyclerSearchItem.run {
            this.layoutManager = layoutManager
            // RecyclerView ignores removing a decoration that is not attached, so removing all
            // three leaves exactly the one added next.
            removeAllDecoration()
            addItemDecoration(decoration)
        }

        // In GRID2 mode, ad items are inserted from the current ad state if the adapter has none;
        // the other view types remove them.
        searchResultItemAdapter.apply {
            setViewType(type)
            if (ViewType.GRID2 == type && isAddedNaverItems().not()) {
                val naverItems = searchResultViewModel.naverShoppingAdItemViewState.value.items
                insertItems(naverItems)
            } else {
                removeNaverItems()
            }
        }
    }

    private fun RecyclerView.removeAllDecoration() {
        removeItemDecoration(twoSpanGridItemDecoration)
        removeItemDecoration(threeSpanGridItemDecoration)
        removeItemDecoration(linearItemDecoration)
    }

    /**
     * Resets the filter and brands flagged for search. my-size and free charge are cleared with
     * the view model's default flag.
     */
    private fun initializeFilter() {
        val vm = searchResultViewModel
        vm.setSearchFilter(vm.getClearedSearchFilter(), true)
        vm.setMySize(false)
        vm.setFreeCharge(false)
        vm.setSelectedBrands(selectedBrands = ItemBrandUiModel(), isUpdatedForSearch = true)
    }

    /**
     * The chosen gender reaches selectGenderListener, which ignores a choice equal to the current
     * gender.
     */
    private fun showSelectGenderBottomSheetDialog() {
        SelectGenderBottomSheetDialogFragment.newInstance().apply {
            setOnSelectGenderListener(selectGenderListener)
        }.safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_SELECT_GENDER")
    }

    private fun showSearchConditionBottomSheetDialogFragment() {
        // The dialog receives this activity's simple class name as its caller.
        val caller = NewSearchResultActivity::class.java.simpleName
        SearchConditionBottomSheetDialogFragment.newInstance(caller)
            .safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_SEARCH_CONDITION")
    }

    private fun showSelectBrandBottomSheetDialogFragment() {
        val callerActivity = NewSearchResultActivity::class.java.simpleName
        SelectBrandBottomSheetDialogFragment.newInstance(enteredScreen = callerActivity)
            .safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_SELECT_BRAND")
    }

    private fun showCustomizationSizeSettingDialogFragment() {
        // Passes the search-result activity type code so the dialog knows which screen opened it.
        CustomizationSizeSettingDialogFragment.newInstance(ActivityType.SEARCH_RESULT_ACTIVITY.type)
            .safeShow(supportFragmentManager, "dialog_customization_size_setting")
    }

    /**
     * Scrolls the list to position 0 and animates the app bar fully open.
     */
    internal fun scrollToTop() {
        binding.recyclerSearchItem.layoutManager?.scrollToPosition(0)
        binding.appbarLayout.setExpanded(true, true)
    }

    /**
     * Offset 0 with keyword "coat" and no saved keyword shows the button; an offset of -40, a
     * blank keyword or a saved keyword hides it.
     */
    private fun shouldShowFloatingKeyword(verticalOffset: Int): Boolean {
        val vm = searchResultViewModel
        val isNotMoved = NO_MOVEMENT_VERTICAL_OFFSET == verticalOffset
        val hasKeyword = vm.searchFilterState.value.searchFilter.keyword.isNullOrBlank().not()
        val hasNotSavedKeyword = vm.hasSavedFindItemKeyword.value.not()
        return isNotMoved && hasKeyword && hasNotSavedKeyword
    }

    /**
     * All three layout managers are GridLayoutManager, so the LinearLayoutManager cast succeeds.
     * "Near the bottom" means itemCount <= lastCompletelyVisible + 10: with 40 items, last visible
     * 30 passes (40 <= 40) and 29 does not. A missing manager falls back to orDefault's values.
     */
    private fun shouldLoadNextPage(): Boolean {
        val viewState = searchResultViewModel.searchResultItemState.value
        val hasNextPage = viewState.hasNextPage
        val isNotLoading = viewState.status !is Resource.Loading

        val adapterItemCount = binding.recyclerSearchItem.layoutManager?.itemCount.orDefault()
        val lastVisibleItemIndex = binding.recyclerSearchItem.layoutManager?.run {
            (this as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
        }.orDefault()
        val isNearBottomOfList = (adapterItemCount <= lastVisibleItemIndex + 10)

        return hasNextPage && isNotLoading && isNearBottomOfList
    }

    private fun saveFindItemKeyword() {
        // A null keyword becomes "" and goes through the same character check as any other
        // keyword.
        val keyword = searchResultViewModel.searchFilterState.value.searchFilter.keyword ?: ""
        when (keyword.isKoreanEnglishDashAndNumbersString()) {
            true -> searchResultViewModel.saveFindItemKeyword(keyword)
            false -> showInvalidKeyword()
        }
    }

    private fun showInvalidKeyword() {
        val message = resources.getString(R.string.snack_add_keyword_warning)
        createToast(
            activity,
            message,
            2000,
            34
        ).show()
    }

    /**
     * An unknown or blank string resolves to GRID2. Only a non-blank string is flagged as updated,
     * so "" gives GRID2 with false.
     */
    private fun setViewType(viewType: String) {
        val type = ViewType.viewTypeFromString(viewType) ?: ViewType.GRID2
        val isUpdated = viewType.isBlank().not()
        searchResultViewModel.setViewType(type, isUpdated)
    }

    /**
     * Converts the filter back to the legacy SearchFilter for the item screen and passes the sort
     * ("" if null), the list type and the feed position. The activity is started through
     * IntentBuilder with request code 3011.
     */
    internal fun showItemViewActivity(item: SearchItemUiDataModel, feedPosition: Int) {
        val itemIdx = item.itemIdx.toString()
        val oldSearchFilter = searchResultViewModel.searchFilterState.value.searchFilter.toOldSearchFilter()
        IntentBuilder.getBuilder(this, ItemViewActivity::class.java)
            .withParams("IMAGE_URL", item.imageUrl)
            .withParams("ITEM_IDX", itemIdx)
            .withParams("SEARCH_FILTER", oldSearchFilter)
            .withParams("FROM", NewSearchResultActivity::class.java.simpleName)
            .withParams("LIST_TYPE", getListType())
            .withParams("EXTRA_SORT_TYPE", searchResultViewModel.sortState.value.itemSort.type.orEmpty())
            .withParams("FEATURED_FEED_POSITION", feedPosition)
            .withRequestCode(3011)
            .startActivity()
    }

    /**
     * Keyword "coat" with a category gives keyword_search; a category alone gives category_search;
     * neither gives others.
     */
    private fun getListType(): String {
        val searchFilter = searchResultViewModel.searchFilterState.value.searchFilter
        val isEmptyKeyword = searchFilter.keyword.isNullOrBlank()
        val isEmptyCategoryId = searchFilter.categoryId.isNullOrBlank()
        if (isEmptyKeyword && isEmptyCategoryId) {
            return "others"
        }
        return if (searchFilter.keyword.isNullOrBlank().not()) "keyword_search" else "category_search"
    }

    // Activity 로 이동
    private fun showSearchActivity() {
        // Passes the current view type, sort and keyword so the search screen opens with the same
        // settings.
        val vm = searchResultViewModel
        val itemViewType = vm.viewTypeState.value.viewType.type
        val itemSort = vm.sortState.value.itemSort.type
        val searchKeyword = vm.searchFilterState.value.searchFilter.keyword

        IntentBuilder.getBuilder(activity, SearchActivity::class.java)
            .withParams("EXTRA_ITEM_VIEW_TYPE", itemViewType)
            .withParams("EXTRA_ITEM_SORT_TYPE", itemSort)
            .withParams("SEARCH_KEYWORD", searchKeyword)
            .startActivity()
    }

    private fun sendWishEvent() {
        // Logged as a wishlist add with the search result list as its location.
        sendFlurryEvent(AnalyticsManager.E.ADD_TO_WISHLIST, mapOf(
            AnalyticsManager.P.Key.EVENT_LOCATION to AnalyticsManager.P.Value.LIST_SEARCH_RESULT
        ))
    }

    /**
     * The event name follows the check-box state. The location is category when the keyword is
     * blank and search list otherwise.
     */
    private fun sendCustomizeSettingEvent(isChecked: Boolean) {
        val key = if (isChecked) AnalyticsManager.E.CUSTOM_FILTER_ON else AnalyticsManager.E.CUSTOM_FILTER_OFF
        val keyword = searchResultViewModel.searchFilterState.value.searchFilter.keyword
        val value = if (keyword.isNullOrBlank()) AnalyticsManager.P.Value.CATEGORY else AnalyticsManager.P.Value.SEARCH_LIST
        sendFlurryEvent(key, mapOf(
            AnalyticsManager.P.Key.EVENT_LOCATION to value
        ))
    }

    /**
     * Sends the column count (1, 2 or 3) as a string.
     */
    private fun sendColumnIconEvent(it: ViewType) {
        val numOfColumn = when (it) {
            ViewType.LINEAR -> 1
            ViewType.GRID2 -> 2
            ViewType.GRID3 -> 3
        }
        sendFlurryEvent(AnalyticsManager.E.COLUMN_ICON, mapOf(
            AnalyticsManager.P.Key.COLUMN_TYPE to numOfColumn.toString()
        ))
    }

    /**
     * When only a parent is passed, the child defaults to an empty model rather than null.
     */
    private fun sendCategoryMenuEvent(
        parentCategory: SearchCategoryUiDataModel?,
        childCategory: SearchCategoryUiDataModel? = SearchCategoryUiDataModel()
    ) {
        val menu1Depth = getParentMenuName(parentCategory)
        val menu2Depth = getChildMenuName(parentCategory, childCategory)
        sendFlurryEvent(AnalyticsManager.E.MENU_CATEGORY, mapOf(
            AnalyticsManager.P.Key.MENU_1DEPTH to menu1Depth,
            AnalyticsManager.P.Key.MENU_2DEPTH to menu2Depth
        ))
    }

    /**
     * An all-category parent gives "all"; every other case gives the parent's name, or null when
     * the parent is null.
     */
    private fun getParentMenuName(parentCategory: SearchCategoryUiDataModel?): String? {
        return when {
            parentCategory?.code == SearchParentCategory.ONE_PIECE.code ||
            parentCategory?.code == SearchParentCategory.VERIFICATION.code -> parentCategory?.name
            parentCategory?.isAllCategory == true -> "all"
            else -> parentCategory?.name
        }
    }

    /**
     * Returns "all" when the parent or the child is an all-category or the parent is ONE_PIECE;
     * otherwise the child's name, or null.
     */
    private fun getChildMenuName(
        parentCategory: SearchCategoryUiDataModel?,
        childCategory: SearchCategoryUiDataModel?
    ): String? {
        return when {
            parentCategory?.isAllCategory == true -> "all"
            childCategory?.isAllCategory == true -> "all"
            SearchParentCategory.ONE_PIECE.code == parentCategory?.code -> "all"
            else -> childCategory?.name
        }
    }

    private fun sendCrtfTopClickTreasure() {
        // A null keyword is sent as "".
        val keyword = searchResultViewModel.searchFilterState.value.searchFilter.keyword
        HMLogManager.sendCrtfTopClick(keyword ?: "")
    }
}
