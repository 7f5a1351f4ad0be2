/*
 * Lets the user pick several of one member's items as a bundle, shows a running price summary
 * against the store's bundle discount tiers, and sends the chosen item ids to
 * SuggestBundleViewModel. Each emission of the view model's item-type flow reaches collectItems.
 * collectItems cancels the previous paging coroutine, submits new PagingData to
 * SuggestBundleItemAdapter and routes load states to handleLoadStateUpdate, which switches between
 * the list, an empty state and a "not available" state. showSuggestBundleBottom takes a
 * checked-item count, shows or hides the bottom card and recomputes the summary from the adapter
 * snapshot and the discounts flow. A successful submit opens the conversation screen, and the
 * discounts flow also fills a rotating banner.
 */
package com.milalix.hellomarket.ui.member.suggest

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.member.suggest.SuggestBundleItemType
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.sell.DiscountType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.databinding.ActivitySuggestBundleBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.member.suggest.SuggestBundleItemUiModel
import com.milalix.hellomarket.model.sell.BundleDiscountUiModel
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.common.sell.dialog.BundleDiscountSummaryDialogFragment
import com.milalix.hellomarket.ui.member.suggest.adapter.SuggestBundleItemAdapter
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity
import com.milalix.hellomarket.ui.view.adapter.LoadingFooterAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.startAnimationLoop
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.applyMargins
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects stateController before onCreate runs. The generated Hilt_ base class is what lets
 * viewModels() resolve an injected SuggestBundleViewModel.
 */
@AndroidEntryPoint
class SuggestBundleActivity : Hilt_SuggestBundleActivity() {

    /**
     * Intent extras are read lazily and fall back to an empty string when absent. Every consumer
     * must treat "" as "not supplied".
     */
    private val nickName: String by lazy { intent.getStringExtra("MEMBER_NICK") ?: "" }
    /**
     * memberIdx gates loading. When it is blank, no discount info is requested, no item list is
     * collected and only a toast is shown.
     */
    internal val memberIdx: String by lazy { intent.getStringExtra("MEMBER_IDX") ?: "" }
    /**
     * from and fromMethod are used only for the view model's error-tracking info and for the
     * analytics location. They do not affect what is loaded.
     */
    private val from: String by lazy { intent.getStringExtra("FROM") ?: "" }
    private val fromMethod: String by lazy { intent.getStringExtra("FROM_METHOD") ?: "" }

    private val suggestBundleViewModel: SuggestBundleViewModel by viewModels()
    /**
     * The binding is lazy so that setContentView in onCreate inflates it first. It gets this
     * activity as lifecycle owner and the view model as a variable, so layout expressions can
     * observe LiveData or flows from the view model.
     */
    internal val binding: ActivitySuggestBundleBinding by lazy {
        ActivitySuggestBundleBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SuggestBundleActivity
            viewModel = suggestBundleViewModel
        }
    }

    @Inject
    lateinit var stateController: StateController

    /**
     * Holds the coroutine that currently collects paging data and load states. collectItems
     * cancels it before starting a replacement, so at most one list stream feeds the adapter.
     */
    private var itemsJob: Job? = null

    /**
     * The adapter gets CHECK_LIMIT_SIZE (30) as its checked-item limit, a handler for checked-item
     * changes and a callback that shows adapter messages as short toasts.
     */
    internal val suggestBundleItemAdapter: SuggestBundleItemAdapter by lazy {
        SuggestBundleItemAdapter(
            CHECK_LIMIT_SIZE,
            checkedItemHandler(),
            { message ->
                showToast(message)
            }
        )
    }

    /**
     * Pull-to-refresh reloads the same item type. The spinner is stopped immediately and later
     * reset again by handleLoadStateUpdate. The cast works because GridLayoutManager extends
     * LinearLayoutManager. The bottom card is hidden because the refreshed list starts with
     * nothing checked.
     */
    private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        binding.apply {
            suggestBundleItemAdapter.refresh()
            layoutSwipeRefresh.isRefreshing = false
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
            hideBundleDiscount()
            // shouldExecuteLogic is cleared so that an empty or short refreshed list shows the
            // plain empty state, not the full-screen "not available" state.
            suggestBundleViewModel.apply { if (shouldExecuteLogic.value) setShouldExecuteLogic(false) }
        }
    }

    /**
     * The order matters. The content view must be set before any binding access, and collect runs
     * last so that listeners and layout exist before the first paging data or load state arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        suggestBundleViewModel.setMemberIdxErrorTrackingInfo(from, fromMethod)
        sendBundleSuggestFlurryEvent(from)
        setUpNickName()
        setUpLayout()
        setUpListener()
        bindGetStoreDiscountInfo()
        collect()
    }

    /**
     * With a blank memberIdx the method toasts and returns without asking the view model for
     * discounts. The discounts flow then stays as the view model initialised it.
     */
    private fun bindGetStoreDiscountInfo() {
        if (memberIdx.isBlank()) {
            getString(R.string.alert_cant_not_loading_member).also {
                showToast(it)
            }
            return
        }
        suggestBundleViewModel.getStoreDiscountInfo(memberIdx)
    }

    private fun setUpNickName() {
        binding.textNikName.text = nickName
    }

    /**
     * The adapter null check keeps the RecyclerView setup from running twice on the same binding,
     * which would add a second decoration and a second footer.
     */
    private fun setUpLayout() {
        binding.apply {
            layoutSwipeRefresh.setOnRefreshListener(swipeRefreshListener)
            if (recyclerView.adapter == null) {
                recyclerView.apply {
                    setHasFixedSize(true)
                    // Item animations are off, so checkbox updates rebind in place without a
                    // change animation.
                    itemAnimator = null
                    val footerAdapter = LoadingFooterAdapter {
                        suggestBundleItemAdapter.retry()
                    }
                    adapter = suggestBundleItemAdapter.withLoadStateFooter(footerAdapter)
                    (layoutManager as GridLayoutManager).spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // The footer's position equals the item adapter's itemCount. When a
                            // footer is present it takes 3 spans and every item takes 1. For
                            // example, with 12 items and a loading footer, position 12 spans 3 and
                            // positions 0 to 11 span 1.
                            override fun getSpanSize(position: Int): Int {
                                return if (position == suggestBundleItemAdapter.itemCount &&
                                    footerAdapter.itemCount > 0
                                ) 3 else 1
                            }
                        }
                    addItemDecoration(
                        GridSpaceItemDecoration(
                            left = getDp(value = 16),
                            right = getDp(value = 16),
                            bottom = getDp(value = 16)
                        )
                    )
                }
                // Confirm starts disabled until setUpSuggestBundle finds a valid selection.
                layoutSuggestBundleDiscount.textConfirm.isEnabled = false
                // An empty click listener makes the card clickable, so taps on it are consumed
                // instead of reaching the list items beneath.
                layoutSuggestBundleDiscount.cardBundleDiscount.setOnClickListener {}
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpListener() {
        binding.apply {
            imgClose.setOnClickListener {
                finish()
            }
            // The button is disabled on tap and only re-enabled in handleLoadStateUpdate once
            // refresh is no longer Loading. This blocks a second toggle while the previous list is
            // still loading.
            btnSwitchCustomize.run {
                setOnClickListener {
                    isEnabled = false
                    switchCustomize.apply {
                        // Flipping the switch sets the view model type to WISH when checked and
                        // MEMBER when unchecked. That type emission is what makes
                        // collectSuggestBundleItemType start a new list stream.
                        isChecked = !isChecked
                        setSuggestBundleItemType(isChecked)
                        refreshItems()
                    }
                }
            }
            // The retry button in the load-state layout does a full refresh. That full refresh
            // forces the switch back to MEMBER items.
            includeLoadState.textButton.setOnClickListener {
                refreshItems(isAllRefresh = true)
            }
            layoutSuggestBundleDiscount.textConfirm.run {
                setOnClickListener {
                    // Clicks are ignored while the button is disabled.
                    if (!isEnabled) return@setOnClickListener
                    // Only pages already loaded into the adapter snapshot are inspected. Nothing
                    // is sent when no item is checked. The result of addSuggestBundleItem arrives
                    // through collectSuggestBundleItem.
                    suggestBundleItemAdapter.snapshot().items
                        .filter { it.isChecked }
                        .map { it.itemIdx }
                        .takeIf { it.isNotEmpty() }
                        ?.run {
                            suggestBundleViewModel.addSuggestBundleItem(this)
                        }
                }
            }
        }
    }

    /**
     * checkedSize defaults to 0, so a bare call hides the card. The card is shown on the first
     * checked item and hidden when the count drops to 0. The summary is redrawn only while the
     * card is visible, and showBundleDiscount sets it visible synchronously, so the same call
     * fills it in.
     */
    fun showSuggestBundleBottom(checkedSize: Int = 0) {
        val bundleDiscountExpand =
            binding.layoutSuggestBundleDiscount.cardBundleDiscount.isVisible
        if (checkedSize > 0 && !bundleDiscountExpand) {
            showBundleDiscount()
        } else if (checkedSize == 0 && bundleDiscountExpand) {
            hideBundleDiscount()
        }
        if (checkedSize > 0 &&
            binding.layoutSuggestBundleDiscount.cardBundleDiscount.isVisible
        ) {
            setUpSuggestBundle(checkedSize)
        }
    }

    /**
     * The card's height is unknown until it has been laid out. A one-shot global layout listener
     * therefore waits for the next layout pass, removes itself so it fires once, and sets the
     * list's bottom padding to the card height plus 60dp so the last items can scroll above the
     * card.
     */
    private fun showBundleDiscount() {
        binding.layoutSuggestBundleDiscount.cardBundleDiscount.also { card ->
            if (card.isVisible) return
            card.isVisible = true
            card.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        card.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        updateRecyclerViewPadding(card.height + getDp(value = 60))
                    }
                }
            )
        }
    }

    /**
     * Returns early if the card is already hidden. Otherwise it restores a bottom padding of
     * getDp(56) plus 116.
     */
    private fun hideBundleDiscount() {
        binding.layoutSuggestBundleDiscount.cardBundleDiscount.also { card ->
            if (!card.isVisible) return
            card.isVisible = false
            updateRecyclerViewPadding(getDp(value = 56) + 116)
        }
    }

    /**
     * Recomputes the bottom card from the checked items in the current snapshot and the latest
     * discounts value. The sum adds priceAmount of each checked item. Confirm is enabled only when
     * at least MIN_CHECKED_SIZE items are checked and the relevant amount lies in [1,
     * 1,000,000,000).
     */
    private fun setUpSuggestBundle(checkedSize: Int) {
        val discounts = suggestBundleViewModel.discounts.value
        val bundleDiscountSum = suggestBundleItemAdapter.snapshot().items
            .filter { it.isChecked }
            .sumOf { it.priceAmount }
        binding.layoutSuggestBundleDiscount.run {
            when {
                // With no discount tiers there is no discount, and delivery shows the "separate
                // agreement" text. The final price equals the sum. For example, 2 items at 15,000
                // and 20,000 give 35,000 and enable confirm.
                discounts.isEmpty() -> {
                    textSelectedCount.text = getString(R.string.count, checkedSize)
                    textSelectMore.isVisible = checkedSize < MIN_CHECKED_SIZE
                    textSum.text = bundleDiscountSum.toFormattedPriceString(this@SuggestBundleActivity)
                    textDeliveryFee.text = getString(R.string.separate_agreement)
                    textFinalPrice.text = bundleDiscountSum.toFormattedPriceString(this@SuggestBundleActivity)
                    textConfirm.isEnabled = checkedSize >= MIN_CHECKED_SIZE &&
                        bundleDiscountSum in MIN_BUNDLE_DISCOUNT_PRICE until MAX_BUNDLE_DISCOUNT_PRICE
                }

                else -> {
                    // Only the single tier with the largest minCount the selection reaches is
                    // used. If that tier's minPrice is not met, no lower tier is tried. For
                    // example, tiers of 2 items/10% with no minimum and 3 items/3,000 off from
                    // 50,000 with 3 checked items worth 40,000 apply nothing.
                    val discountBySize = discounts.filter { checkedSize >= it.minCount }
                    val itemMax = discountBySize.maxByOrNull { it.minCount }
                    textSelectedCount.text = getString(R.string.count, checkedSize)
                    textSelectMore.apply {
                        isVisible = checkedSize < MIN_CHECKED_SIZE
                        text = getString(R.string.select_minimum_count_or_more, MIN_CHECKED_SIZE)
                    }
                    textSum.text = bundleDiscountSum.toFormattedPriceString(this@SuggestBundleActivity)
                    when (itemMax) {
                        null -> {
                            // Fewer items are checked than any tier needs, so no tier applies. The
                            // discount row is hidden and the sum is shown as the final price.
                            if (layoutBundleDiscount.isVisible) layoutBundleDiscount.isVisible = false
                            textDeliveryFee.text = getString(R.string.separate_agreement)
                            textFinalPrice.text = bundleDiscountSum.toFormattedPriceString(this@SuggestBundleActivity)
                            textConfirm.isEnabled = checkedSize >= MIN_CHECKED_SIZE &&
                                bundleDiscountSum in MIN_BUNDLE_DISCOUNT_PRICE until MAX_BUNDLE_DISCOUNT_PRICE
                        }

                        else -> {
                            val minPrice = itemMax.minPrice
                            val discountType = itemMax.type
                            val discountValue = itemMax.value
                            val deliveryFee = itemMax.deliveryFee
                            // This is the smallest minCount across all tiers, defaulting to 0 for
                            // an empty list. It raises the confirm threshold above
                            // MIN_CHECKED_SIZE when the store's first tier needs more items.
                            val minBundleCount = discounts.minByOrNull { it.minCount }?.minCount ?: 0

                            // 할인 계산
                            val shouldApplyDiscount = (minPrice == 0 && discountValue > 0 && discountType.isNotEmpty()) ||
                                (minPrice > 0 && bundleDiscountSum >= minPrice && discountValue > 0 && discountType.isNotEmpty())
                            // A discount applies when the tier has a positive value and a type,
                            // and either has no minimum price or the sum reaches it. The amount
                            // comes from calculateDiscountedPrice.
                            val bundleDiscount =
                                if (shouldApplyDiscount) calculateDiscountedPrice(
                                    discountType, discountValue, bundleDiscountSum
                                ) else 0

                            // UI 업데이트
                            layoutBundleDiscount.apply {
                                isVisible = shouldApplyDiscount
                                if (shouldApplyDiscount) {
                                    textBundleDiscount.text =
                                        "-${
                                            bundleDiscount.toFormattedPriceString(this@SuggestBundleActivity)
                                        }"
                                }
                            }

                            // 배송비
                            textDeliveryFee.text = when {
                                // The first matching branch wins. A positive fee is shown when the
                                // tier has no minimum price or the minimum is met. Otherwise "free
                                // delivery" is shown in those same cases. When a minimum price
                                // exists and is not met, the text reads "separate agreement".
                                minPrice == 0 && deliveryFee > 0 -> {
                                    deliveryFee.toFormattedPriceString(this@SuggestBundleActivity)
                                }

                                minPrice == 0 -> {
                                    getString(R.string.free_delivery)
                                }

                                minPrice > 0 && bundleDiscountSum >= minPrice && deliveryFee > 0 -> {
                                    deliveryFee.toFormattedPriceString(this@SuggestBundleActivity)
                                }

                                minPrice > 0 && bundleDiscountSum >= minPrice -> {
                                    getString(R.string.free_delivery)
                                }

                                else -> {
                                    getString(R.string.separate_agreement)
                                }
                            }

                            // 최종 결제 금액
                            val totalPrice =
                                bundleDiscountSum + (
                                    if ((minPrice == 0 && deliveryFee > 0) ||
                                        (minPrice > 0 && bundleDiscountSum >= minPrice && deliveryFee > 0)
                                    ) {
                                        // The fee is added only under the same conditions that
                                        // display it as a price. Example: a sum of 60,000 with the
                                        // 3,000-off tier, minPrice 50,000 and a 2,500 fee gives
                                        // 60,000 + 2,500 − 3,000 = 59,500.
                                        deliveryFee
                                    } else {
                                        0
                                    }
                                    ) - (if (shouldApplyDiscount) bundleDiscount else 0)
                            textFinalPrice.text =
                                totalPrice.toFormattedPriceString(this@SuggestBundleActivity, true)

                            // 확인 버튼 활성화 여부
                            val shouldEnableConfirm =
                                checkedSize >= maxOf(minBundleCount, MIN_CHECKED_SIZE) && totalPrice in MIN_BUNDLE_DISCOUNT_PRICE until MAX_BUNDLE_DISCOUNT_PRICE
                            // Here the range check uses the final total including fee and
                            // discount, not the raw sum used in the no-tier branches.
                            textConfirm.isEnabled = shouldEnableConfirm
                        }
                    }
                }
            }
        }
    }

    /**
     * Used when the seller cannot offer a bundle. It hides the item list and header group,
     * collapses the app bar without animation and disables pull-to-refresh so the load-state
     * message stands alone.
     */
    private fun disableUIComponents() {
        binding.apply {
            toolbar.isVisible = true
            viewToolbarElevation.isVisible = true
            group.isVisible = false
            appbarLayout.setExpanded(false, false)
            recyclerView.isVisible = false
            layoutSwipeRefresh.isEnabled = false
        }
    }

    /**
     * Reverses disableUIComponents. It makes the app bar visible and expands it with animation,
     * shows the list and header group, and re-enables pull-to-refresh.
     */
    private fun enableUIComponents() {
        binding.apply {
            toolbar.isVisible = true
            viewToolbarElevation.isVisible = true
            appbarLayout.apply {
                isVisible = true
                setExpanded(true, true)
            }
            group.isVisible = true
            recyclerView.isVisible = true
            layoutSwipeRefresh.isEnabled = true
        }
    }

    /**
     * Runs for every load-state change of the current list stream. The progress bar follows
     * refresh Loading. The two branches cover an empty finished list and a list with items; other
     * states such as errors leave the layout as it was.
     */
    internal fun handleLoadStateUpdate(state: CombinedLoadStates) {
        binding.apply {
            val isLoading = state.refresh is LoadState.Loading
            val memberItemCount = suggestBundleItemAdapter.itemCount
            val shouldExecuteLogic = suggestBundleViewModel.shouldExecuteLogic.value
            includeLoadState.progressBar.isVisible = isLoading
            when {
                state.refresh is LoadState.NotLoading &&
                    state.append.endOfPaginationReached &&
                    memberItemCount == 0 -> {
                    // shouldExecuteLogic selects between two outcomes. When set, an empty list
                    // means bundling is unavailable and the whole screen is replaced by that
                    // message. Otherwise a normal empty state is shown 40dp from the top and the
                    // description is hidden.
                    when (shouldExecuteLogic) {
                        true -> {
                            disableUIComponents()
                            includeLoadState.apply {
                                layoutRoot.isVisible = true
                                group.isVisible = false
                                textTitle.text =
                                    getString(R.string.suggest_bundle_fashion_not_available)
                            }
                        }

                        else -> {
                            includeLoadState.apply {
                                layoutRoot.isVisible = true
                                imgMain.applyMargins(
                                    top = getDp(value = 40)
                                )
                            }
                            layoutDescription.isVisible = false
                        }
                    }
                }

                // Requires loaded items. This also covers a first page that is also the last.
                state.refresh is LoadState.NotLoading &&
                    memberItemCount > 0 -> {
                    when {
                        // A single loaded item cannot form a bundle of MIN_CHECKED_SIZE (2), so
                        // the screen is treated like an unavailable store, but only while
                        // shouldExecuteLogic is set.
                        memberItemCount < MIN_CHECKED_SIZE && shouldExecuteLogic -> {
                            disableUIComponents()
                            includeLoadState.apply {
                                layoutRoot.isVisible = true
                                group.isVisible = false
                                textTitle.text =
                                    getString(R.string.suggest_bundle_fashion_not_available)
                                imgMain.applyMargins(
                                    top = getDp(value = 142)
                                )
                            }
                        }

                        else -> {
                            includeLoadState.layoutRoot.isVisible = false
                            layoutDescription.isVisible = true
                            // The UI is re-enabled only when the app bar is gone, so a normal
                            // reload does not re-expand an app bar the user collapsed.
                            if (appbarLayout.isGone) {
                                enableUIComponents()
                            }
                        }
                    }
                }
            }
            val isRefresh = state.refresh is LoadState.Loading
            // Once refresh leaves Loading, the swipe spinner stops and the switch button accepts
            // taps again. This also applies after an error.
            if (!isRefresh) {
                layoutSwipeRefresh.isRefreshing = false
                btnSwitchCustomize.isEnabled = true
            }
        }
    }

    /**
     * Replaces all padding with a bottom-only value and requests layout so the list reflects the
     * new space at once.
     */
    fun updateRecyclerViewPadding(padding: Int) {
        binding.recyclerView.apply {
            setPadding(
                0,
                0,
                0,
                padding
            )
            requestLayout()
        }
    }

    /**
     * PRICE returns the fixed amount regardless of the sum. PERCENT takes an integer percentage
     * and rounds it to tens, with a remainder of 5 or less rounded down. Example: 12,345 at 10% is
     * 1,234, which becomes 1,230; 12,377 at 10% is 1,237, which becomes 1,240.
     */
    private fun calculateDiscountedPrice(
        discountType: String,
        discountValue: Int,
        sumPrice: Int
    ): Int {
        return when (DiscountType.getTypeForDiscountType(discountType)) {
            DiscountType.PRICE -> {
                discountValue
            }

            DiscountType.PERCENT -> {
                // 할인 적용된 금액 계산
                val discountAmount = sumPrice * discountValue / 100

                // 할인 금액을 10원 단위로 처리 (나머지가 5 이하면 버림, 초과면 올림)
                val roundedDiscountAmount = (
                    if (discountAmount % 10 <= 5) {
                        discountAmount / 10
                    } else {
                        (discountAmount + 10) / 10
                    }
                    ) * 10
                roundedDiscountAmount
            }
        }
    }

    /**
     * Checked selects WISH items and unchecked selects MEMBER items. The type is only stored in
     * the view model; loading follows from its flow.
     */
    private fun setSuggestBundleItemType(isChecked: Boolean) {
        suggestBundleViewModel.apply {
            when (isChecked) {
                true -> {
                    setSuggestBundleItemType(SuggestBundleItemType.WISH)
                }

                else -> {
                    setSuggestBundleItemType(SuggestBundleItemType.MEMBER)
                }
            }
        }
    }

    /**
     * The three collectors run as children of one launchWhenStarted coroutine, so they suspend
     * while the activity is below STARTED.
     */
    private fun collect() {
        lifecycleScope.launchWhenStarted {
            launch { collectSuggestBundleItemType() }
            launch { collectSuggestBundleItem() }
            launch { collectDiscountSummary() }
        }
    }

    /**
     * setRequest runs before the new stream starts, so getItems sees the updated request. The
     * load-state collector is launched in the new job's scope, so cancelling itemsJob also stops
     * the old handleLoadStateUpdate feed.
     */
    private fun collectItems(
        setRequest: () -> Unit,
        getItems: suspend () -> Flow<PagingData<SuggestBundleItemUiModel>>
    ) {
        setRequest.invoke()
        // Each call cancels the previous coroutine and starts another with its own load-state
        // collector and submitData loop. collectLatest drops a PagingData still being submitted
        // when a newer one arrives.
        itemsJob?.cancel()
        itemsJob = lifecycleScope.launchWhenStarted {
            setHandleLoadStateUpdate()
            getItems().collectLatest { pagingData ->
                suggestBundleItemAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * Without a memberIdx the type flow is never collected and no list is loaded. Each emitted
     * type builds its request action and flow provider from the view model and this activity, then
     * replaces the running list stream.
     */
    internal suspend fun collectSuggestBundleItemType() {
        suggestBundleViewModel.apply {
            if (memberIdx.isBlank()) return
            suggestBundleItemType.collect { type ->
                collectItems(
                    setRequest = setRequestAction(type, this, this@SuggestBundleActivity),
                    getItems = itemsFlowProvider(type, this, this@SuggestBundleActivity)
                )
            }
        }
    }

    /**
     * stateValidate shows a progress dialog while loading, keeps error toasts off and returns true
     * on error, which skips that emission. On success the conversation screen is opened with the
     * member, nickname and this screen as origin. FROM_METHOD carries the method name and
     * memberIdx, and withFinish(true) is passed to the builder.
     */
    internal suspend fun collectSuggestBundleItem() {
        suggestBundleViewModel.getSuggestBundleItem().collect { res ->
            val isError = stateController.stateValidate(
                resource = res,
                loadingType = StateController.LoadingType.DIALOG_PROGRESS,
                disableToast = true
            )
            if (isError) return@collect
            when (res) {
                is Resource.Success -> {
                    IntentBuilder.getBuilder(this, HellotalkConversationActivity::class.java)
                        .withParams("MEMBER_IDX", memberIdx)
                        .withParams("MEMBER_NICK", nickName)
                        .withParams("FROM", ActivityType.SUGGEST_BUNDLE_ACTIVITY.type)
                        .withParams(
                            "FROM_METHOD",
                            "collectSuggestBundleItem memberIdx: $memberIdx"
                        )
                        .withFinish(true)
                        .startActivity()
                }

                else -> {}
            }
        }
    }

    /**
     * An empty tier list returns without touching the banner, so it keeps its layout state. Each
     * non-empty list shows the banner, rebinds its tap to open the summary dialog with that list,
     * and restarts the rotating text.
     */
    internal suspend fun collectDiscountSummary() {
        suggestBundleViewModel.discounts.collect { discounts ->
            if (discounts.isEmpty()) return@collect
            binding.layoutBundleEvent.run {
                root.isVisible = true
                layoutEnableBundleDiscount.apply {
                    isVisible = true
                    setOnClickListener {
                        showDiscountSummaryDialogFragment(discounts)
                    }
                }
                textMore.isVisible = true
                // Builds one line per tier: "buy N or more" in medium weight, a space, then the
                // discount text in bold. When the tier has no positive value or no type, the
                // delivery fee text is used instead, and "free delivery" is shown when the fee is
                // 0.
                val texts = discounts.map { discount ->
                    val minCount = discount.minCount
                    val discountType = discount.type
                    val discountValue = discount.value
                    val deliveryFee = discount.deliveryFee
                    val more = getString(R.string.buy_more_then_one_format, minCount)
                    val discountText = when {
                        discountValue > 0 && discountType.isNotEmpty() -> {
                            when (DiscountType.getTypeForDiscountType(type = discountType)) {
                                DiscountType.PRICE -> {
                                    getString(
                                        R.string.discount_format,
                                        discountValue.toFormattedPriceString(this@SuggestBundleActivity)
                                    )
                                }

                                DiscountType.PERCENT -> {
                                    getString(R.string.discount_percent_format, discountValue)
                                }
                            }
                        }

                        else -> {
                            ""
                        }
                    }
                    val deliveryFeeText = when {
                        deliveryFee > 0 -> {
                            getString(
                                R.string.discount_delivery_format,
                                deliveryFee.toFormattedPriceString(this@SuggestBundleActivity)
                            )
                        }

                        else -> {
                            getString(R.string.free_delivery)
                        }
                    }
                    val moreSpannable = more.toSpannableString(
                        context = this@SuggestBundleActivity,
                        styleResId = R.style.Hds_ButtonLabel_XXS_Medium,
                        textColorResId = R.color.hds_coolgray_13,
                        fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
                    )
                    when {
                        discountText.isNotEmpty() -> TextUtils.concat(
                            moreSpannable,
                            " ",
                            discountText.toSpannableString(
                                context = this@SuggestBundleActivity,
                                styleResId = R.style.Hds_ButtonLabel_XXS_Bold,
                                textColorResId = R.color.hds_coolgray_13,
                                fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                            )
                        )

                        else -> TextUtils.concat(
                            moreSpannable,
                            " ",
                            deliveryFeeText.toSpannableString(
                                context = this@SuggestBundleActivity,
                                styleResId = R.style.Hds_ButtonLabel_XXS_Bold,
                                textColorResId = R.color.hds_coolgray_13,
                                fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                            )
                        )
                    }
                }

                // Rotates the per-tier lines, showing each for 2,500 ms with 300 ms slide-out and
                // slide-in, bound to this activity's lifecycle.
                textPagerEnableBundleDiscount.startAnimationLoop(
                    items = texts,
                    animationDuration = 2500L,
                    slideOutDuration = 300L,
                    slideInDuration = 300L,
                    lifecycleOwner = this@SuggestBundleActivity,
                )
            }
        }
    }

    /**
     * isAllRefresh comes only from the load-state retry button. It resets a checked switch to
     * MEMBER and disables the switch button until loading ends. Both paths then request member
     * items for memberIdx, hide the bottom card, clear shouldExecuteLogic and reload the adapter.
     */
    private fun refreshItems(isAllRefresh: Boolean = false) {
        binding.apply {
            if (isAllRefresh) {
                switchCustomize.apply {
                    if (isChecked) {
                        isChecked = false
                        setSuggestBundleItemType(isChecked)
                    }
                }
                btnSwitchCustomize.isEnabled = false
            }
            suggestBundleViewModel.setMemberItemsRequest(memberIdx)
            hideBundleDiscount()
            suggestBundleViewModel.apply { if (shouldExecuteLogic.value) setShouldExecuteLogic(false) }
            suggestBundleItemAdapter.refresh()
        }
    }

    /**
     * This is an extension on CoroutineScope, so collectItems launches the load-state collector
     * inside the item job and both are cancelled together.
     */
    internal fun CoroutineScope.setHandleLoadStateUpdate() {
        suggestBundleItemAdapter.loadStateFlow
            .onEach { handleLoadStateUpdate(it) }
            .launchIn(this)
    }

    private fun showDiscountSummaryDialogFragment(discounts: List<BundleDiscountUiModel>) {
        val dialog = BundleDiscountSummaryDialogFragment.newInstance(
            discounts = discounts
        )
        // The fixed tag identifies the dialog in the fragment manager. safeShow is the project's
        // wrapper for showing it.
        dialog.safeShow(
            manager = supportFragmentManager,
            tag = "dialog_discount_summary"
        )
    }

    internal fun showToast(message: String) {
        createToast(message, Toast.LENGTH_SHORT).show()
    }

    // 묶음 제안
    private fun sendBundleSuggestFlurryEvent(from: String) {
        // Sends one BUNDLE_SUGGEST event per onCreate, with the location derived from the FROM
        // extra.
        val eventLocation = getEventLocation(from)
        sendFlurryEvent(
            eventName = AnalyticsManager.E.BUNDLE_SUGGEST,
            params = mapOf(
                AnalyticsManager.P.Key.EVENT_LOCATION to eventLocation
            )
        )
    }

    /**
     * Member profile and store origins map to STORE. From the conversation screen, IS_CHAT_BOTTOM
     * is checked before IS_CHAT_MESSAGE, so CHAT_BOTTOM wins when both are true. Any other or
     * missing origin reports this class's simple name.
     */
    private fun getEventLocation(from: String): String {
        return when {
            from == ActivityType.MEMBER_PROFILE_ACTIVITY.type ||
                from == ActivityType.STORE_ACTIVITY.type -> {
                AnalyticsManager.P.Value.STORE
            }

            from == ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.type -> {
                when {
                    intent.getBooleanExtra(
                        "IS_CHAT_BOTTOM",
                        false
                    ) -> {
                        AnalyticsManager.P.Value.CHAT_BOTTOM
                    }

                    intent.getBooleanExtra(
                        "IS_CHAT_MESSAGE",
                        false
                    ) -> {
                        AnalyticsManager.P.Value.CHAT_MESSAGE
                    }

                    else -> {
                        SuggestBundleActivity::class.java.simpleName
                    }
                }
            }

            else -> {
                SuggestBundleActivity::class.java.simpleName
            }
        }
    }

    companion object {
        /**
         * MIN_CHECKED_SIZE is the fewest items a bundle needs. CHECK_LIMIT_SIZE is the adapter's
         * limit on checked items. The two price bounds form the half-open range [1, 1,000,000,000)
         * that gates the confirm button.
         */
        const val MIN_CHECKED_SIZE: Int = 2
        const val CHECK_LIMIT_SIZE: Int = 30
        const val MIN_BUNDLE_DISCOUNT_PRICE = 1
        const val MAX_BUNDLE_DISCOUNT_PRICE = 1_000_000_000
    }
}
