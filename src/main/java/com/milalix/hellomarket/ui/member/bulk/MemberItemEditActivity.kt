/*
 * Runs a bulk-edit screen for the member's own items: a paged two-column grid with category,
 * sell-state and price filter chips on top and a bar of edit controls below. Filter listeners
 * store each choice in the view model, and refreshItems turns the stored filters into a request
 * and refreshes the adapter. Control buttons open bottom sheets or dialogs, and their listeners
 * call bindItemEditFlow, which gathers the checked items from the adapter snapshot and asks the
 * view model to run the edit. Results come back through the view model's state flow into
 * collectItemEditResponse, which shows a dialog or toast, logs analytics and calls changeItems to
 * patch or reload the list. Filters, scroll position, app bar offset and the drag-up flags live in
 * view model state, while checked flags live in the adapter's loaded items.
 */
package com.milalix.hellomarket.ui.member.bulk

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.member.ItemEditDiscountType
import com.milalix.hellomarket.common.constant.enums.member.ItemEditDragUp
import com.milalix.hellomarket.common.constant.enums.member.ItemEditType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.MemberItemEditRefreshEvent
import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.databinding.ActivityMemberItemEditBinding
import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.design.utils.px
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.ItemValidItemEntity
import com.milalix.hellomarket.model.item.CategoryModel
import com.milalix.hellomarket.model.member.bulk.withValidItemIndexes
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.item.category.CategoryBottomSheetDialogFragment
import com.milalix.hellomarket.ui.item.category.CategoryFragment
import com.milalix.hellomarket.ui.member.bulk.adapter.MemberItemEditAdapter
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditAICommissionListener
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditDiscountListener
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditDragUpListener
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditListener
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditPriceFilterListener
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditSellStateListener
import com.milalix.hellomarket.ui.presentation.member.review.ReviewMemberSelectActivity
import com.milalix.hellomarket.ui.view.adapter.LoadingFooterAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration
import com.milalix.hellomarket.utils.CategoryUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.toThreeDigitsFormat
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt entry point for the screen; Hilt injects stateController during super.onCreate, before any
 * flow that reads it is collected.
 */
@AndroidEntryPoint
class MemberItemEditActivity : Hilt_MemberItemEditActivity() {

    /**
     * Used only in collectItemEditResponse, where each emitted status passes through stateValidate
     * with dialog-style progress and toasts turned off.
     */
    @Inject
    lateinit var stateController: StateController

    /**
     * Inflated on first access, which onCreate triggers through setContentView. The lifecycle
     * owner is set so that data-binding expressions in the layout follow this activity's
     * lifecycle.
     */
    internal val binding: ActivityMemberItemEditBinding by lazy {
        ActivityMemberItemEditBinding.inflate(layoutInflater).also { it.lifecycleOwner = this }
    }

    /**
     * Activity-scoped view model, so filters, flags and edit results survive configuration changes
     * for as long as this activity lives.
     */
    private val memberEditViewModel by viewModels<MemberItemEditViewModel>()

    // 일괄편집 스크롤 TOP 버튼 show 위치
    private val topButtonVisibleHeight by lazy { getScreenHeight(false, false) }

    /**
     * Built lazily with CHECK_LIMIT_SIZE (50) and two handler objects that hold this activity. It
     * is first touched in setUpLayout, where it is wrapped with the loading footer.
     */
    internal val memberItemEditAdapter by lazy {
        MemberItemEditAdapter(
            this,
            CHECK_LIMIT_SIZE,
            CheckedItemHandler(this),
            ToastMessageHandler(this)
        )
    }

    /**
     * The drag-up sheet reports the chosen option; the edit always goes out with SellState.ALL
     * because drag-up does not filter by state.
     */
    private val dragUpListener = object : MemberItemEditDragUpListener {
        override fun onSelected(dragUp: ItemEditDragUp) {
            bindItemEditFlow(itemEditType = ItemEditType.DRAG_UP, sellState = SellState.ALL, dragUp = dragUp)
        }
    }

    /**
     * The discount sheet reports a type and an integer value, which are passed through unchanged
     * to the edit request with SellState.ALL.
     */
    private val discountListener = object : MemberItemEditDiscountListener {
        override fun selectedDiscount(discountType: ItemEditDiscountType, discountValue: Int) {
            bindItemEditFlow(
                itemEditType = ItemEditType.DISCOUNT,
                sellState = SellState.ALL,
                discountType = discountType,
                discountValue = discountValue
            )
        }
    }

    /**
     * One listener serves two sheets. isSellStateChange is true when the sheet was opened from the
     * control bar to change the state of checked items, and false when it was opened from the
     * filter chip to filter the list.
     */
    private val sellStateListener = object : MemberItemEditSellStateListener {
        override fun onSelected(sellState: SellState, isSellStateChange: Boolean) {
            if (isSellStateChange) {
                // SOLDOUT and HIDDEN first open a confirmation dialog, whose
                // memberItemEditListener starts the edit only if the user confirms. Every other
                // state is sent straight away.
                if (sellState == SellState.SOLDOUT || sellState == SellState.HIDDEN) {
                    showItemEditDialogFragment(ItemEditType.STATE_CHANGE, sellState)
                } else {
                    bindItemEditFlow(itemEditType = ItemEditType.STATE_CHANGE, sellState = sellState)
                }
            } else {
                with(binding) {
                    val sellStateDisplayName = SellState.getSellStateDisplayName(sellState)
                    // The chip counts as selected for any state but ALL. That selection is what
                    // checkFilterApplied later reads to show the reset button.
                    textSellState.isSelected = sellState.displayName != SellState.ALL.displayName
                    textSellState.setText(sellStateDisplayName)
                }
                // The state is stored before refreshItems runs, because refreshItems builds the
                // request from selectedSellState.
                memberEditViewModel.setSellState(sellState)
                refreshItems()
            }
        }
    }

    /**
     * Receives confirmations from MemberItemEditDialogFragment, including the SOLDOUT and HIDDEN
     * confirmations and the delete confirmation, and forwards them to bindItemEditFlow.
     */
    private val memberItemEditListener = object : MemberItemEditListener {
        override fun onSelected(itemEditType: ItemEditType, sellState: SellState) {
            bindItemEditFlow(itemEditType = itemEditType, sellState = sellState)
        }
    }

    /**
     * Called when the user confirms in the AI commission sheet. The commission rate itself was
     * fetched earlier through loadAiCommission.
     */
    private val memberItemEditAICommissionListener =
        object : MemberItemEditAICommissionListener {
            override fun onSelected(itemEditType: ItemEditType) {
                bindItemEditFlow(itemEditType = itemEditType, sellState = SellState.ALL)
            }
        }

    /**
     * Turns the chosen child category into a CategoryElement, using an empty string when the id or
     * name is null, then stores it, relabels the chip and reloads the list.
     */
    private val selectedCategoryListener = object : CategoryFragment.OnSelectedCategoryListener {
        override fun onSelectedCategory(parentCategory: CategoryModel, childCategory: CategoryModel) {
            val categoryElement = CategoryElement().apply {
                categoryId = childCategory.id ?: ""
                name = childCategory.name ?: ""
            }
            memberEditViewModel.setCategory(categoryElement)
            setUpCategoryLayout(categoryElement)
            refreshItems()
        }
    }

    private val priceFilterListener =
        object : MemberItemEditPriceFilterListener {
            override fun onApplyPriceFilter(minPrice: String, maxPrice: String) {
                // True when at least one bound was entered. For example, min "1000" with an empty
                // max selects the chip and shows the min_price_format text; two empty values show
                // the plain price label.
                val isMinMaxPriceEmpty = minPrice.isNotEmpty() || maxPrice.isNotEmpty()
                with(binding.textPriceFilter) {
                    isSelected = isMinMaxPriceEmpty
                    text = when {
                        minPrice.isNotEmpty() && maxPrice.isNotEmpty() -> getString(
                            R.string.min_max_price_text_format,
                            minPrice,
                            maxPrice
                        )

                        minPrice.isNotEmpty() -> getString(R.string.min_price_format, minPrice)
                        maxPrice.isNotEmpty() -> getString(R.string.max_price_format, maxPrice)
                        else -> getString(R.string.price)
                    }
                }
                // The raw strings are stored as given, and refreshItems reads them back through
                // priceFilter to build the request.
                memberEditViewModel.setPriceFilter(minPrice, maxPrice)
                refreshItems()
            }
        }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and negative as it collapses, so
     * pull-to-refresh only works with the bar fully open. changeItems later compares the stored
     * offset with -totalScrollRange.
     */
    private val appbarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        binding.layoutSwipeRefresh.isEnabled = verticalOffset >= 0
        memberEditViewModel.setAppbarOffset(verticalOffset)
    }

    /**
     * Clears the spinner at once instead of waiting for the load. The cast works because
     * GridLayoutManager extends LinearLayoutManager. The count label and control bar are reset to
     * the unchecked state along with the refresh.
     */
    private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        memberItemEditAdapter.refresh()
        binding.layoutSwipeRefresh.isRefreshing = false
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
        setUpCheckedCountLayout(0)
        setUpBottomEnableLayout(0)
    }

    /**
     * Keeps the scroll-to-top button, the stored scroll position and the deferred drag-up reload
     * in step with the list on every scroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val scrollOffset = recyclerView.computeVerticalScrollOffset()
            with(binding.imgTopScroll) {
                // The visibility guards change the button only on crossing the threshold of one
                // screen height. At an offset exactly equal to the threshold, the button keeps
                // whichever state it already has.
                if (scrollOffset >= topButtonVisibleHeight && visibility == View.GONE) {
                    visibility = View.VISIBLE
                } else if (scrollOffset <= topButtonVisibleHeight && visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }

            // Despite the variable name, this is the first visible position. The view model keeps
            // it for changeItems and for the <= 10 check in refreshItems.
            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            memberEditViewModel.setRecyclerViewVisiblePosition(lastVisibleItemPosition)

            // 드래그업 실행 후 TOP으로 스크롤 이동 관련
            if (memberEditViewModel.hasDragupOccurred.value && lastVisibleItemPosition == 0 &&
                !(scrollOffset < 0 || scrollOffset >= 51)
            ) {
                // After a partial drag-up, changeItems sets hasDragupOccurred and removes the
                // successful items locally. Once the user returns to the very top (position 0 with
                // an offset from 0 to 50), the flag is cleared and the list reloads so the bumped
                // items show in their new order; an offset of 51 does not trigger it.
                memberEditViewModel.setDragupHasOccurred(false)
                refreshItems()
            }
        }
    }

    /**
     * Order matters here. setContentView forces the lazy binding, setUpLayout attaches the adapter
     * before collect() starts submitting data, and the control bar starts disabled because nothing
     * is checked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the registration spans the whole
        // lifetime of the activity.
        EventBusUtil.register(this)
        setContentView(binding.root)
        setUpLayout()
        setUpBottomEnableLayout(0)
        setUpListener()
        collect()
    }

    override fun onBackPressed() {
        // hasEditingOccurred is set after any successful edit response, so other screens are asked
        // to refresh only when something actually changed. The close button routes through here
        // too.
        if (memberEditViewModel.hasEditingOccurred.value) {
            EventBusUtil.post(MemberItemEditRefreshEvent())
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        EventBusUtil.unRegister(this)
        super.onDestroy()
    }

    /**
     * 일괄편집 레이아웃 설정
     */
    private fun setUpLayout() {
        // Wires the app bar, pull-to-refresh and list once, and sets up the list's adapter,
        // footer, grid spans, spacing, scroll tracking and bottom padding.
        with(binding) {
            appbarLayout.addOnOffsetChangedListener(appbarOffsetChangedListener)
            layoutSwipeRefresh.setOnRefreshListener(swipeRefreshListener)

            with(recyclerView) {
                // The adapter == null guard makes sure the adapter, decoration and scroll listener
                // are attached only once to this RecyclerView.
                if (adapter == null) {
                    setHasFixedSize(true)
                    // With no item animator, in-place changes from changeItems, such as new
                    // prices, states or disabled items, are redrawn without animations.
                    itemAnimator = null

                    // The footer's retry button asks the paging adapter to retry the last failed
                    // load.
                    val loadingAdapter = LoadingFooterAdapter {
                        memberItemEditAdapter.retry()
                    }
                    adapter = memberItemEditAdapter.withLoadStateFooter(
                        footer = loadingAdapter
                    )

                    (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // The footer sits at the position just after the last item (index ==
                            // itemCount) and spans both columns while it has a row. For example,
                            // with 20 items, position 20 takes a span of 2. The cast requires the
                            // layout to use a GridLayoutManager.
                            return if (position == memberItemEditAdapter.itemCount && loadingAdapter.itemCount > 0) 2 else 1
                        }
                    }
                    // removeColumnEdge is passed as true, along with 4.dp side gaps and a 14.dp
                    // bottom gap for each item.
                    addItemDecoration(
                        GridSpaceItemDecoration(
                            left = 4.dp,
                            right = 4.dp,
                            bottom = 14.dp,
                            removeColumnEdge = true
                        )
                    )
                    addOnScrollListener(scrollListener)

                    with(layoutItemEdit) {
                        // The control bar's height is known only after layout, so this one-shot
                        // listener pads the list bottom by that height plus 40.px. This keeps the
                        // last row from sitting under the bar, and the listener removes itself
                        // after the first run.
                        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.recyclerView.updatePadding(bottom = root.height + 40.px)
                                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * 리스너 설정
     */
    private fun setUpListener() {
        // Wires the top bar, the filter chips and the empty-state retry button, then each control
        // button in the bottom edit bar.
        with(binding) {
            // 닫기 버튼
            imgClose.setOnClickListener { this@MemberItemEditActivity.onBackPressed() }

            // 상단 스크롤 버튼
            imgTopScroll.setOnClickListener {
                // The list is scrolled to the top and the app bar is expanded with animation, so
                // the filter chips come back into view.
                recyclerView.scrollToPosition(0)
                appbarLayout.setExpanded(true, true)
            }

            // 필터 초기화 버튼
            imgRefresh.setOnClickListener {
                // refreshItems(true) clears every filter in the view model and on the chips before
                // reloading.
                refreshItems(true)
            }

            // 카테고리 필터
            textCategory.setOnClickListener {
                // The current category id, or an empty string, is passed in so the sheet can mark
                // it. Categories come from the view model's last getMeItemCategories result.
                createCategoryFragment(
                    memberEditViewModel.selectedCategory.value.categoryId ?: "",
                    memberEditViewModel.categories.value
                )
                sendFilterClickEvent(AnalyticsManager.P.Value.CATEGORY)
            }

            // 판매상태 필터
            textSellState.setOnClickListener {
                // false opens the sheet in filter mode, with the current filter state preselected.
                showSellStateBottomSheetDialogFragment(false, memberEditViewModel.selectedSellState.value)
                sendFilterClickEvent(AnalyticsManager.P.Value.STATUS)
            }

            // 가격 필터
            textPriceFilter.setOnClickListener {
                // The sheet reports back through priceFilterListener, which relabels the chip and
                // reloads the list.
                MemberItemEditPriceFilterBottomSheetDialogFragment.newInstance().apply {
                    this.onMemberItemEditPriceFilterListener(priceFilterListener)
                }.safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_PRICE_FILTER")
                sendFilterClickEvent(AnalyticsManager.P.Value.PRICE)
            }

            // 로드 상태 레이아웃의 새로고침 버튼
            includeLoadState.textButton.setOnClickListener {
                // The retry button of the empty or load-state layout resets all filters instead of
                // retrying with the current ones.
                refreshItems(true)
            }
        }

        // Each control handler returns early while its layout is disabled. setUpBottomEnableLayout
        // disables them whenever the checked count is zero.
        with(binding.layoutItemEdit) {
            // 드래그업
            layoutDragUp.setOnClickListener {
                if (!it.isEnabled) return@setOnClickListener
                showDragUpBottomSheetDialogFragment()
                sendControlClickEvent(ItemEditType.DRAG_UP)
            }

            // 할인
            layoutDiscount.setOnClickListener {
                if (!it.isEnabled) return@setOnClickListener
                MemberItemEditDiscountBottomSheetDialogFragment.newInstance().apply {
                    this.onMemberItemEditDiscountListener(discountListener)
                }.safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_DISCOUNT")
                sendControlClickEvent(ItemEditType.DISCOUNT)
            }

            // 상태변경
            layoutStateChange.setOnClickListener {
                if (!it.isEnabled) return@setOnClickListener
                // true opens the sell-state sheet in change mode; its choice then goes through
                // sellStateListener's isSellStateChange branch.
                showSellStateBottomSheetDialogFragment(true, SellState.ALL)
                sendControlClickEvent(ItemEditType.STATE_CHANGE)
            }

            // 삭제
            layoutDelete.setOnClickListener {
                if (!it.isEnabled) return@setOnClickListener
                // Delete always goes through the confirmation dialog first, and only the dialog's
                // listener sends the request.
                showItemEditDialogFragment(ItemEditType.DELETE)
                sendControlClickEvent(ItemEditType.DELETE)
            }

            // AI 자동판매
            layoutAiCommission.setOnClickListener {
                if (!it.isEnabled) return@setOnClickListener
                // Only fetches the commission rate. The sheet opens later, from
                // collectAiCommission, once the rate arrives successfully.
                memberEditViewModel.loadAiCommission()
                sendControlClickEvent(ItemEditType.AI_COMMISSION)
            }
        }
    }

    /**
     * 필터 적용 여부에 따른 초기화 버튼 노출
     */
    private fun checkFilterApplied() {
        // The reset button group shows while any chip is selected. Callers must update the chips'
        // isSelected before calling this, as refreshItems does.
        val visibleFalseFilterList = listOf(binding.textCategory, binding.textSellState, binding.textPriceFilter)
        binding.groupRefresh.visibility = if (visibleFalseFilterList.any { it.isSelected }) View.VISIBLE else View.GONE
    }

    /**
     * Hides the label when the total is 0. Otherwise it shows the formatted count in bold,
     * followed by the few_items text in medium weight.
     */
    private fun setItemCount(view: AppCompatTextView, itemsTotalCount: Int) {
        view.isVisible = itemsTotalCount != 0

        view.text = TextUtils.concat(
            itemsTotalCount
                .toThreeDigitsFormat()
                .toSpannableString(
                    view.context,
                    styleResId = R.style.Hds_Body_XS_Bold,
                    textColorResId = R.color.hds_coolgray_13,
                    fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                ),
            view.context.getString(R.string.few_items).toSpannableString(
                view.context,
                styleResId = R.style.Hds_Body_XS_Medium,
                textColorResId = R.color.hds_coolgray_13,
                fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
            )
        )
    }

    /**
     * 상단 체크 개수 셋업
     */
    fun setUpCheckedCountLayout(checkedSize: Int = 0) {
        // Shows "checked/limit", such as "3/50" for three checked items, and hides the label when
        // the count is 0 or less.
        with(binding.textSelectedCount) {
            if (checkedSize > 0) {
                visibility = View.VISIBLE
                text = "$checkedSize/$CHECK_LIMIT_SIZE"
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * 리스트 상태에 따른 이벤트 처리
     */
    internal fun updateMemberItemsLoadingState(state: CombinedLoadStates) {
        // Called on every adapter load-state change. It drives the progress bar, the empty layout,
        // the one-shot scroll after a drag-up and the total count label.
        with(binding) {
            // 리스트 로딩 중
            if (state.refresh is LoadState.Loading) {
                includeLoadState.progressBar.visibility = View.VISIBLE
            } else {
                includeLoadState.progressBar.visibility = View.GONE
            }

            // 아이템 없음
            if (state.refresh is LoadState.NotLoading &&
                state.append.endOfPaginationReached &&
                memberItemEditAdapter.itemCount == 0
            ) {
                // Runs when the refresh finished, no more pages follow and there are no items. It
                // shows the empty layout and reloads categories with emptyItems set to true.
                includeLoadState.layoutRoot.visibility = View.VISIBLE
                getMeItemCategories(true)
            }

            // 아이템 있음
            if (state.refresh is LoadState.NotLoading &&
                !state.append.endOfPaginationReached &&
                memberItemEditAdapter.itemCount > 0
            ) {
                // Runs when the refresh finished, more pages may follow and items exist.
                includeLoadState.layoutRoot.visibility = View.GONE

                // 드래그업 후 최상단 스크롤 이동
                if (memberEditViewModel.enableDragupScrollTopPosition.value) {
                    // The flag is set by changeItems for a drag-up at the top of the list and is
                    // cleared before scrolling, so the scroll happens once per drag-up.
                    memberEditViewModel.setEnableDragupScrollTopPosition(false)
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
                }
            }

            // 전체 아이템 개수
            with(binding.textItemCount) {
                // Updates only after loading ends, so the count never shows a value from the
                // middle of a refresh. It also stops a pull-to-refresh spinner that is still
                // visible.
                if (state.refresh !is LoadState.Loading) {
                    setItemCount(this, memberItemEditAdapter.getItemsTotalCount())
                    layoutSwipeRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * 카테고리 Bottom 프래그먼트 생성
     */
    private fun createCategoryFragment(selectedCategoryId: String, categories: List<CategoryElement>) {
        // Converts the raw categories into sheet models, marking the one that matches
        // selectedCategoryId. The callback stores the child category, relabels the chip, reloads
        // categories and reloads the list.
        val categoryModels = CategoryUtil.convertModelList(selectedCategoryId, categories)
        CategoryBottomSheetDialogFragment.newInstance(
            selectedCategoryId, categoryModels, CategoryFilterType.NONE.type,
            isShowOnlySourceCategories = true, isEditProcess = false
        ) { _, childCategory ->
            val categoryElement = CategoryElement().apply {
                categoryId = childCategory.id ?: ""
                name = childCategory.name ?: ""
            }
            memberEditViewModel.setCategory(categoryElement)
            setUpCategoryLayout(categoryElement)
            getMeItemCategories()
            refreshItems()
        }.safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_CATEGORY")
    }

    /**
     * 일괄편집 하단 control 레이아웃 버튼 활성화 여부에 따른 UI 셋업
     */
    fun setUpBottomEnableLayout(checkedSize: Int = 0) {
        // Enables the five controls together only when at least one item is checked. An argument
        // of 0 disables them all.
        with(binding.layoutItemEdit) {
            val isEnabled = checkedSize > 0
            setBottomViewsEnabled(layoutDragUp, imgDragUp, textDragUp, isEnabled)
            setBottomViewsEnabled(layoutDiscount, imgDiscount, textDiscount, isEnabled)
            setBottomViewsEnabled(layoutStateChange, imgStateChange, textStateChange, isEnabled)
            setBottomViewsEnabled(layoutDelete, imgDelete, textTrash, isEnabled)
            setBottomViewsEnabled(layoutAiCommission, imgAiCommission, textAiCommission, isEnabled)
        }
    }

    /**
     * The layout, icon and label are toggled together so that their enabled state and click guard
     * agree.
     */
    private fun setBottomViewsEnabled(layout: View, imageView: ImageView, textView: TextView, isEnabled: Boolean) {
        layout.isEnabled = isEnabled
        imageView.isEnabled = isEnabled
        textView.isEnabled = isEnabled
    }

    /**
     * Categories are requested and the paged list is collected first. The edit-result and
     * AI-commission flows each get their own child coroutine, because each collect suspends for as
     * long as its flow is active. launchWhenStarted pauses collection while the activity is below
     * STARTED.
     */
    private fun collect() {
        getMeItemCategories()
        collectItems()

        lifecycleScope.launchWhenStarted {
            launch { collectItemEditResponse() }
            launch { collectAiCommission() }
        }
    }

    /**
     * Handles each edit result. An emission is skipped whenever stateValidate returns true;
     * otherwise the status decides between the result dialog, a toast or the review screen.
     */
    internal suspend fun collectItemEditResponse() {
        memberEditViewModel.state.collect {
            if (stateController.stateValidate(
                    resource = it.status,
                    loadingType = StateController.LoadingType.DIALOG_PROGRESS,
                    disableToast = true
                )
            ) return@collect

            val itemEditType = it.itemEditType
            val sellState = it.sellState
            when (it.status) {
                is Resource.Success -> {
                    // resultSize is a pair of (success count, failure count) for the request.
                    val successSize = it.resultSize.first
                    val failureSize = it.resultSize.second
                    when {
                        // 전체 실패(성공한 항목이 존재하지 않는 경우)
                        (successSize == 0 && failureSize > 0) -> {
                            showItemEditDialogFragment(itemEditType, SellState.ALL, isResponse = true, isFailure = true)
                            sendResultEvent(AnalyticsManager.P.Value.ALL_FAILURE)
                            return@collect
                        }

                        // 판매완료 단일 성공의 경우 후기 작성하기 액티비티로 이동
                        (successSize == 1 && failureSize == 0) &&
                            (itemEditType == ItemEditType.STATE_CHANGE && sellState == SellState.SOLDOUT) -> {
                            memberEditViewModel.soldOutInfo.value.run {
                                showReviewSelectActivity(this.first, this.second)
                            }
                            sendResultEvent(AnalyticsManager.P.Value.ALL_SUCCESS)
                        }

                        // 일부 실패(성공한 항목 중 실패가 존재하는 경우)
                        (successSize > 0 && failureSize > 0) -> {
                            showItemEditDialogFragment(itemEditType, SellState.ALL, successSize, failureSize, isResponse = true)
                            sendResultEvent(AnalyticsManager.P.Value.PARTIAL_FAILURE)
                        }

                        // 전체 성공
                        else -> {
                            // Despite the name, this holds the message text itself. The else
                            // branch covers DELETE and any other edit type, and a 0/0 result also
                            // ends up in this all-success branch.
                            val successMessageResId = when (itemEditType) {
                                ItemEditType.DRAG_UP -> getString(R.string.toast_item_edit_drag_up)
                                ItemEditType.DISCOUNT -> getString(R.string.toast_item_edit_discount)
                                ItemEditType.STATE_CHANGE -> getString(R.string.toast_item_edit_state_changed)
                                ItemEditType.AI_COMMISSION -> getString(R.string.toast_item_edit_ai_sale_request_completed)
                                else -> getString(R.string.toast_item_edit_delete)
                            }
                            showToast(successMessageResId)
                            sendResultEvent(AnalyticsManager.P.Value.ALL_SUCCESS)
                        }
                    }

                    // Recorded so that onBackPressed knows to post MemberItemEditRefreshEvent.
                    if (!memberEditViewModel.hasEditingOccurred.value) {
                        memberEditViewModel.setEditingHasOccurred(true)
                    }
                    changeItems(it.list, itemEditType, sellState)
                }
                is Resource.Failure -> {
                    // A 400 or 403 response is shown as a total-failure dialog. Every other
                    // failure code gets the network error toast. Resource.Error and loading states
                    // reach the else branch and do nothing.
                    if (it.status.statusCode in ITEM_EDIT_RESPONSE_FAILURE) {
                        showItemEditDialogFragment(itemEditType, SellState.ALL, isResponse = true, isFailure = true)
                        sendResultEvent(AnalyticsManager.P.Value.ALL_FAILURE)
                    } else {
                        showErrorMessage(getString(R.string.error_network))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Opens the AI commission sheet with the fetched rate on success. Failure and Error both show
     * the network error toast.
     */
    internal suspend fun collectAiCommission() {
        memberEditViewModel.aiCommission.collect {
            when (it.status) {
                is Resource.Success -> {
                    showAICommissionBottomSheetDialogFragment(it.commission)
                }
                is Resource.Failure, Resource.Error -> {
                    showErrorMessage(getString(R.string.error_network))
                }
                else -> Unit
            }
        }
    }

    /**
     * 아이템 에디팅
     */
    private fun changeItems(validList: List<ItemValidItemEntity>?, itemEditType: ItemEditType, sellState: SellState) {
        // Works only on the loaded page snapshot. Entries whose success is null land in neither
        // the success list nor the failure list.
        val items = memberItemEditAdapter.snapshot().items

        val targetIndexes: ArrayList<Int>? = validList?.mapNotNull { it.itemIdx }?.let {
            ArrayList(it)
        }
        // Success and failure are split by the success flag, and entries without an itemIdx are
        // dropped.
        val successIdxList = validList?.filter { it.success == true }?.mapNotNull { it.itemIdx } ?: emptyList()
        val failureIdxList = validList?.filter { it.success == false }?.mapNotNull { it.itemIdx } ?: emptyList()

        // 리스트에서 제거되는 아이템(성공 아이템)
        val deleteTargetItems = items.filter { it.itemIdx in successIdxList }

        // 전체 성공 여부(리스트 아이템 개수 == 성공 아이템 개수 && 실패 아이템이 없는 경우)
        val isAllSuccess = items.size == successIdxList.size && failureIdxList.isEmpty()

        // The three id lists are turned by withValidItemIndexes into the form the adapter's update
        // methods take.
        val targetItems = items.withValidItemIndexes(targetIndexes) // 편집 대상 아이템
        val successItems = items.withValidItemIndexes(successIdxList) // 편집 성공 아이템
        val failureItems = items.withValidItemIndexes(failureIdxList) // 편집 실패 아이템

        when (itemEditType) {
            ItemEditType.DRAG_UP -> {
                // 드래그업 API의 경우 시도 대상에 대해서만 disable 유지
                memberItemEditAdapter.disableCheckedItems(indexes = targetItems)

                // Read from the values stored by the scroll listener and the app bar listener.
                val isRecyclerViewTop = memberEditViewModel.recyclerViewVisiblePosition.value == 0
                // True when the stored offset equals the negative total scroll range, which is
                // when the app bar is fully collapsed.
                val isAppBarExpanded = memberEditViewModel.appbarOffset.value == -binding.appbarLayout.totalScrollRange

                // Full success reloads everything from the top. At the list top, it reloads and
                // asks updateMemberItemsLoadingState to scroll to the top afterwards unless the
                // bar is fully collapsed. Elsewhere, it removes the successful items locally and
                // defers the reload to the scroll listener through hasDragupOccurred.
                if (isAllSuccess) {
                    // 전부 성공에 따른 자동 새로고침
                    refreshItems(isAllSucceeded = true)
                    return
                } else if (isRecyclerViewTop) {
                    // 리스트 최상단 위치인 경우
                    memberEditViewModel.setEnableDragupScrollTopPosition(!isAppBarExpanded)
                    refreshItems()
                    return
                } else {
                    memberEditViewModel.setDragupHasOccurred(true)
                    memberEditViewModel.removeMeItems(deleteTargetItems)
                    recollectItems()
                }
            }

            // For each successful item this makes a (list position, new price) pair. For example,
            // position 4 with a response price of 9000.0 gives (4, 9000). Every response entry
            // checked for a matching itemIdx must carry a non-null price, and prices of 0 or less
            // are skipped.
            ItemEditType.DISCOUNT -> {
                // 할인 API의 경우 disable이 없음으로 성공아이템 업데이트, 실패아이템 유지

                // 성공 아이템의 위치와 가격
                val beforePrices = items.withIndex()
                    .filter { it.value.itemIdx in successIdxList }
                    .mapNotNull { (index, item) ->
                        validList?.find { it.itemIdx == item.itemIdx && it.price!! > 0 }
                            ?.let { index to it.price?.toInt().orDefault() }
                    }

                memberItemEditAdapter.changePrice(
                    successValidIndexPrice = beforePrices,
                    failureIndexes = failureItems
                )
            }

            // Successful items take the new sellState in place and failed items keep their old
            // state; the list is not reloaded.
            ItemEditType.STATE_CHANGE -> {
                memberItemEditAdapter.changeSellStateItems(
                    sellState = sellState,
                    successValidIndexes = successItems,
                    failureIndexes = failureItems
                )
            }

            ItemEditType.AI_COMMISSION -> {
                memberItemEditAdapter.changeAiCommission(
                    successValidIndexes = successItems,
                    failureIndexes = failureItems
                )
            }

            else -> {
                // Covers DELETE and any other type. Full success reloads the list. Otherwise
                // failed items are disabled, successful ones are removed from the view model's
                // data and the list is collected again.
                if (isAllSuccess) {
                    // 전부 성공에 따른 자동 새로고침
                    refreshItems(isAllSucceeded = true)
                    return
                } else {
                    if (failureItems.isNotEmpty()) memberItemEditAdapter.disableCheckedItems(indexes = failureItems)
                    memberEditViewModel.removeMeItems(deleteTargetItems)
                    recollectItems()
                }
            }
        }

        // Reached only on paths that do not reload, because refreshItems already resets the count
        // label and control bar itself.
        setUpCheckedCountLayout(0)
        setUpBottomEnableLayout(0)
    }

    /**
     * Forwards to the view model; emptyItems is true only when the list came back empty.
     */
    private fun getMeItemCategories(emptyItems: Boolean = false) {
        memberEditViewModel.run {
            getMeItemCategories(emptyItems)
        }
    }

    /**
     * 필터 값에 따른 리스트 업데이트
     */
    private fun refreshItems(isAllRefresh: Boolean = false, isAllSucceeded: Boolean = false) {
        // Builds the list request from the filters, resets the checked UI and reloads the adapter,
        // optionally jumping to the top after a fully successful edit.
        with(binding) {
            // A full reset calls the view model setters with no arguments and sends a request with
            // every sell state, then restores the three chip labels and clears their selection.
            if (isAllRefresh) {
                memberEditViewModel.run {
                    setCategory()
                    setPriceFilter()
                    setSellState()
                    setRequest(
                        sellState = SellState.getStateNameWithComma()
                    )
                }
                with(textCategory) {
                    isSelected = false
                    text = getString(R.string.category)
                }
                with(textSellState) {
                    isSelected = false
                    text = getString(R.string.sell_state)
                }
                with(textPriceFilter) {
                    isSelected = false
                    text = getString(R.string.price)
                }
            } else {
                val selectedCategory = memberEditViewModel.selectedCategory.value
                val (minPrice, maxPrice) = memberEditViewModel.priceFilter.value
                val selectedState = memberEditViewModel.selectedSellState.value
                // A blank category id is sent as an empty string. ALL is expanded to the
                // comma-joined list of every state name, and any other state is sent by its own
                // stateName.
                memberEditViewModel.setRequest(
                    categoryId = if (selectedCategory.categoryId.isNullOrBlank()) "" else selectedCategory.categoryId,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    sellState = if (selectedState == SellState.ALL) {
                        SellState.getStateNameWithComma()
                    } else {
                        selectedState.stateName
                    }
                )
            }

            setUpCheckedCountLayout(0)
            setUpBottomEnableLayout(0)
            // Must come after the chip updates above, because it reads their isSelected flags.
            checkFilterApplied()
            getMeItemCategories()

            if (isAllSucceeded) {
                val recyclerView = binding.recyclerView
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPosition(0)
                // The first visible position recorded before this call decides the path. Within
                // the first 10 rows it refreshes at once; farther down, the scroll to 0 is
                // repeated inside a lifecycleScope coroutine before refreshing.
                if (memberEditViewModel.recyclerViewVisiblePosition.value <= 10) {
                    memberItemEditAdapter.refresh()
                } else {
                    lifecycleScope.launch {
                        recyclerView.scrollToPosition(0)
                        memberItemEditAdapter.refresh()
                    }
                }
                // The app bar expands without animation so the filters show right after the jump.
                binding.appbarLayout.setExpanded(true, false)
            } else {
                memberItemEditAdapter.refresh()
            }
        }
    }

    /**
     * 수정 옵션 요청
     */
    private fun bindItemEditFlow(
        itemEditType: ItemEditType = ItemEditType.NONE,
        sellState: SellState = SellState.ALL,
        dragUp: ItemEditDragUp = ItemEditDragUp.NONE,
        discountType: ItemEditDiscountType = ItemEditDiscountType.NONE,
        discountValue: Int = 0
    ) {
        // Only loaded items can be checked, so the snapshot holds every selection. With nothing
        // checked, the call returns without a request.
        val items = memberItemEditAdapter.snapshot().items
        val checkedItems = items.filter { it.isChecked }.takeIf { it.isNotEmpty() } ?: return
        if (checkedItems.size == 1 && itemEditType == ItemEditType.STATE_CHANGE && sellState == SellState.SOLDOUT) {
            // Saves the title and id before a single SOLDOUT request, so collectItemEditResponse
            // can open the review screen when that one item succeeds.
            memberEditViewModel.setSoldOutInfo(checkedItems.first().title, checkedItems.first().itemIdx.toString())
        }
        memberEditViewModel.itemEditProcess(
            itemEditType,
            sellState,
            dragUp,
            discountType,
            discountValue,
            checkedItems.map { it.itemIdx }
        )
    }

    /**
     * 드래그업 관련 선택 BottomSheet 화면 노출
     */
    private fun showDragUpBottomSheetDialogFragment() {
        // The sheet receives the checked count. The selection itself is read again from the
        // snapshot in bindItemEditFlow when an option is chosen.
        val items = memberItemEditAdapter.snapshot().items
        val checkedSize: Int = items.count { it.isChecked }
        MemberItemEditDragUpBottomSheetDialogFragment.newInstance(checkedSize).apply {
            this.onItemEditDragUpListener(dragUpListener)
        }.safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_DRAG_UP")
    }

    /**
     * 판매 상태 선택 BottomSheet 화면 노출
     */
    private fun showSellStateBottomSheetDialogFragment(
        isSellStateChange: Boolean = false,
        selectedSellState: SellState = SellState.ALL
    ) {
        // The same sheet serves filtering and state changes, and isSellStateChange tells
        // sellStateListener which of the two is meant.
        MemberItemEditSellStateBottomSheetDialogFragment.newInstance(isSellStateChange, selectedSellState).apply {
            this.onSellStateSelectedListener(sellStateListener)
        }.safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_SELL_STATE")
    }

    /**
     * 수정옵션 변경 요청시 확인 Dialog 화면 노출
     */
    private fun showItemEditDialogFragment(
        itemEditType: ItemEditType = ItemEditType.NONE,
        sellState: SellState = SellState.ALL,
        successSize: Int = 0,
        failureSize: Int = 0,
        isResponse: Boolean = false,
        isFailure: Boolean = false
    ) {
        // The same dialog is used for confirmation, with isResponse false, and for showing
        // results, with isResponse true and counts or isFailure set. Both wire
        // memberItemEditListener.
        MemberItemEditDialogFragment.newInstance(itemEditType, sellState, successSize, failureSize, isResponse, isFailure).apply {
            this.onItemEditListener(memberItemEditListener)
        }.safeShow(supportFragmentManager, "dialog_member_item_edit")
    }

    /**
     * AI 자동판매 신청 BottomSheet 화면 노출
     */
    private fun showAICommissionBottomSheetDialogFragment(commissionRate: Double) {
        // commissionRate comes from a successful aiCommission emission.
        MemberItemEditAICommissionBottomSheetDialogFragment.newInstance(commissionRate).apply {
            this.onMemberItemEditAICommissionListener(memberItemEditAICommissionListener)
        }.safeShow(supportFragmentManager, "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_AI_COMMISSION")
    }

    /**
     * 선택된 카테고리 레이아웃 셋업
     */
    private fun setUpCategoryLayout(category: CategoryElement) {
        // The name is compared with the localized "all" string; matching it shows the plain
        // category label and leaves the chip unselected.
        with(binding.textCategory) {
            val allCategory = getString(R.string.all)
            val defaultCategory = getString(R.string.category)
            isSelected = category.name != allCategory
            text = if (category.name != allCategory) category.name else defaultCategory
        }
    }

    /**
     * 내 아이템 정보 collect
     */
    private fun collectItems() {
        // The first request covers every sell state and is set before getMeItems is collected. The
        // paged data and the load states are collected in the same started-only scope.
        memberEditViewModel.setRequest(sellState = SellState.getStateNameWithComma())
        lifecycleScope.launchWhenStarted {
            memberEditViewModel.getMeItems()
                .onEach { memberItemEditAdapter.submitData(it) }
                .launchIn(this)

            memberItemEditAdapter.loadStateFlow
                .onEach { updateMemberItemsLoadingState(it) }
                .launchIn(this)
        }
    }

    /**
     * Collects the view model's reconnected item flow after a partial edit. Each call starts
     * another collection in lifecycleScope, which does not pause below STARTED.
     */
    private fun recollectItems() {
        lifecycleScope.launch {
            memberEditViewModel.reconnectMeItems()
                .onEach { memberItemEditAdapter.submitData(it) }
                .launchIn(this)
        }
    }

    /**
     * The toast is raised by the control bar's height, in px, plus 16 so that it appears above the
     * bar.
     */
    internal fun showToast(message: String) {
        createToast(
            this,
            message,
            yOffset = binding.layoutItemEdit.root.height.px + 16
        ).show()
    }

    private fun showErrorMessage(message: String) {
        showToast(message)
    }

    /**
     * Passes the item title and id as string extras named "ITEM_TITLE" and "ITEM_IDX".
     */
    private fun showReviewSelectActivity(itemTitle: String, itemIdx: String) {
        IntentBuilder
            .getBuilder(this@MemberItemEditActivity, ReviewMemberSelectActivity::class.java)
            .withParams("ITEM_TITLE", itemTitle)
            .withParams("ITEM_IDX", itemIdx)
            .startActivity()
    }

    /**
     * Logs which filter chip was tapped, using the value given by the click handler.
     */
    private fun sendFilterClickEvent(type: String) {
        sendFlurryEvent(
            eventName = AnalyticsManager.E.BULK_FILTER_CLICK,
            params = mapOf(
                AnalyticsManager.P.Key.BUTTON_TYPE to type
            )
        )
    }

    /**
     * Nothing is logged while no item is checked. Otherwise it logs the control type, with DELETE
     * as the fallback, and the checked count as a string.
     */
    private fun sendControlClickEvent(editType: ItemEditType) {
        val items = memberItemEditAdapter.snapshot().items
        val checkedSize: Int = items.count { it.isChecked }
        if (checkedSize <= 0) {
            return
        }
        sendFlurryEvent(
            eventName = AnalyticsManager.E.BULK_CONTROL_CLICK,
            params = mapOf(
                AnalyticsManager.P.Key.BUTTON_TYPE to when (editType) {
                    ItemEditType.DRAG_UP -> AnalyticsManager.P.Value.DRAGUP
                    ItemEditType.DISCOUNT -> AnalyticsManager.P.Value.DISCOUNT
                    ItemEditType.STATE_CHANGE -> AnalyticsManager.P.Value.STATUS_SETTING
                    ItemEditType.AI_COMMISSION -> AnalyticsManager.P.Value.AI_AUTO_SALES
                    else -> AnalyticsManager.P.Value.DELETE
                },
                AnalyticsManager.P.Key.ITEM_CNT to checkedSize.toString()
            )
        )
    }

    /**
     * Logs the outcome bucket chosen in collectItemEditResponse: all success, partial failure or
     * all failure.
     */
    private fun sendResultEvent(type: String) {
        sendFlurryEvent(
            eventName = AnalyticsManager.E.BULK_RESULT,
            params = mapOf(
                AnalyticsManager.P.Key.RESULT_TYPE to type
            )
        )
    }

    companion object {
        /**
         * The maximum number of items that can be checked at once. It is passed to the adapter and
         * shown as the denominator in the count label.
         */
        const val CHECK_LIMIT_SIZE = 50

        /**
         * Response codes that collectItemEditResponse treats as a total-failure result instead of
         * a network error.
         */
        val ITEM_EDIT_RESPONSE_FAILURE = arrayListOf(
            HttpURLConnection.HTTP_BAD_REQUEST, // 400
            HttpURLConnection.HTTP_FORBIDDEN // 403
        )
    }
}
