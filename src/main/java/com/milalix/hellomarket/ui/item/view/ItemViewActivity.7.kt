package com.milalix.hellomarket.ui.item.view

import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.constant.enumable.ParcelMethod
import com.milalix.hellomarket.databinding.ActivityItemViewBinding
import com.milalix.hellomarket.databinding.LayoutThumbStateBinding
import com.milalix.hellomarket.model.item.view.ItemUiModel
import com.milalix.hellomarket.model.item.view.toUiModelToEntity
import com.milalix.hellomarket.ui.item.view.ItemViewViewModel.ItemState
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryReservationActivity
import com.milalix.hellomarket.ui.presentation.item.ItemEditActivity
import com.milalix.hellomarket.ui.presentation.item.ProductEfficiencyActivity
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeManageViewActivity
import com.milalix.hellomarket.ui.presentation.me.ItemWishedListActivity
import com.milalix.hellomarket.ui.presentation.search.SearchActivity
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.shareText
import com.milalix.hellomarket.utils.extension.toThreeDigitsFormat
import kotlin.math.abs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemViewActivity :
    BaseVMActivity<ActivityItemViewBinding, ItemViewViewModel>(R.layout.activity_item_view) {
    override val viewModel by viewModels<ItemViewViewModel>()

    private val sellerViewModel by viewModels<SellerViewModel>()
    private val infoLayoutHeightList = mutableListOf<Int>()

    private var isAnimating = false

    private lateinit var bundleDiscountTooltipPopupWindow: BundleDiscountTooltipPopupWindow

    override fun preCall() {
        super.preCall()
        enableBackPress(false)
    }

    override fun getThis() = this

    override fun setUpBinding() {
        val mLogger = DebugLogger(this::class.java.simpleName)
        mLogger.addLog("setUpBinding Start")
        super.setUpBinding()
        // When the binding is null, the tooltip popup is never assigned, and any later access to
        // it throws UninitializedPropertyAccessException.
        viewDataBinding?.apply {
            bundleDiscountTooltipPopupWindow = BundleDiscountTooltipPopupWindow(this@ItemViewActivity)
            // Lifecycle owner lets LiveData expressions in the layout update while this activity
            // is active.
            lifecycleOwner = this@ItemViewActivity
            vm = getItemViewModel()
            sellerViewModel = this@ItemViewActivity.sellerViewModel
            activity = this@ItemViewActivity
            setBinding(this)
        }
        mLogger.addLog("setUpBinding End")
        mLogger.sendLog(true)
    }

    override fun setUpData() {
        DebugLogger(this::class.java.simpleName).also { mLogger ->
            mLogger.addLog("setUpData Start")
            super.setUpData()
            getItemViewModel().run {
                // This item's index is copied into the ITEM_IDX extra, so later reads of that
                // extra see it instead of the value passed in.
                intent.getParcelableExtra<SelledItem>("SELL_ITEM")?.let { selledItem ->
                    with(selledItem) {
                        if (this@ItemViewActivity is AppBaseActivity && from == ActivityType.AUTO_SELL_ACTIVITY.type) {

                        }
                        getSellerViewModel().apply {
                            extraParcelEntity = extraParcelEntity
                            crateEntity = crateEntity
                        }
                        intent.putExtra("ITEM_IDX", itemIdx)
                    }
                }
                // This runs after the SELL_ITEM block. When both extras are present, this item's
                // index overwrites the ITEM_IDX extra.
                intent.getParcelableExtra<SimpleItemEntity>("SIMPLE_ITEM")?.let { simpleItem ->
                    with(simpleItem) {
                        setItemIdx(itemIdx)
                        setSellerIdx(sellerIdx)
                        intent.putExtra("ITEM_IDX", itemIdx)
                        simpleParentItem = simpleItem
                    }
                }
                setItemIdx(getItemIdx())
                setSellerInfoIdx(getSellerInfoIdx())
            }
            // These run after the extras are applied, so the observers and bindings they set up
            // see the item and seller indexes chosen above.
            handleBundleDiscount()
            handleMine()
            handleYours()
            handleSeller()
            handleRelationItem()
            reset()
            setViewPagerProgressBar()
            mLogger.addLog("setUpData End")
            mLogger.sendLog(true)
        }
    }

    /**
     * ## 번들 할인 모듈 처리 ##
     */
    private fun handleBundleDiscount() {

    }

    /**
     * Sets up the owner's view of the item: shared item sections first, then owner-only toolbar,
     * state, bottom bar and listeners.
     */
    private fun handleMine() {
        setUpItemVisibility()
        setUpThumb()
        setUpSummary()
        setUpDescription()
        setUpToolbarListener()
        setUpSummaryListener()
        setUpMineToolbarInsightButton()
        setUpMineToolbarInsightTooltip()
        setUpMineThumbSellState()
        setUpMineBottomBar()
        setUpMineToolbarListener()
        setUpMineSummaryListener()
        setUpMineBottomBarListener()
        setUpMineInteractionListener()
    }

    /**
     * Binds the remote data sources before the shared item sections and the buyer-side bottom bar
     * are set up.
     */
    private fun handleYours() {
        bindGetAiCommission()
        bindGetNaverAdKeywordk()
        bindGetCouponItem()
        bindGetSeller()
        bindGetRelationItem()
        setUpItemVisibility()
        setUpThumb()
        setUpSummary()
        setUpDescription()
        setUpToolbarListener()
        setUpSummaryListener()
        setUpYoursThumbSellState()
        setUpYoursBottomBar()
        setUpYoursBottomBarListener()
    }

    private fun handleSeller() {
        setUpSellerVisibility()
        setUpYoursBundleDiscountFloatingBanner()
        setUpSeller()
        setUpSellerListener()
        setUpYoursInteractionListener()
        setUpYoursAppBarLayoutListener()
        setUpYoursNestedScrollViewListener()
    }

    private fun handleRelationItem() {
        setUpRelationVisibility()
        setUpRelation()
        bindGetNaverShoppingItem()
    }

    private fun setUpThumb() {
        var timer: Timer? = null
        getBinding().layoutThumb.vpThumb.adapter = thumbAdapter(this)

        getItemViewModel().apply {
            viewState.observe(this@ItemViewActivity) { state ->
                when (state) {
                    is ItemState.Thumb -> {
                        getBinding().apply {
                            layoutThumb.vpThumb.adapter?.let { adapter ->
                                if (adapter is ItemViewImageAdapter) {
                                    (state.item.images?.apply {
                                        // Resets the indicator to the first image before the
                                        // adapter receives the new list.
                                        updateThumbIndicator(0, size)
                                        adapter.setImageList(this)
                                    }?.getOrNull(0) as? String?)?.let { thumb ->
                                        with(layoutSelect.imgSelectedThumb) {
                                            visibility = View.VISIBLE
                                            Glide.with(context)
                                                .asDrawable()
                                                .load(thumb)
                                                .thumbnail(0.25f)
                                                .transform(RoundedCorners(14.dpToPx))
                                                .into(this)
                                        }
                                    }
                                }
                            }

                            //썸네일 자동 회전 애니메이션
                            listOf<Int>(
                                layoutActionItemCopy.id,
                                layoutActionModify.id,
                                layoutActionRegisterAgain.id,
                                layoutActionDelivery.id,
                                layoutActionStateChange.id,
                                layoutActionStock.id,
                                layoutActionUpListing.id,
                                R.id.layout_mine,
                                R.id.layout_select,
                                R.id.layout_state_text,
                                R.id.bottom_bar,
                                R.id.constraint_bundle_discount_event,
                                R.id.layout_disable_bundle_discount,
                                R.id.layout_enable_bundle_discount,
                                R.id.layout_buy_now,
                                R.id.layout_chat,
                                R.id.layout_make_offer,
                                R.id.text_bundle_discount_floating_banner,
                            ).forEach {
                                // Any tap on these controls stops auto-rotation, so the thumbnail
                                // does not move while the user works with the page.
                                setOnClickListener(it) {
                                    timer?.stop()
                                }
                            }
                            // Auto-rotation advances the pager one page every 5000 ms. The timer
                            // variable is shared by every emission of this observer, so each
                            // stop() call reaches whichever timer was assigned last.
                            timer = Timer(
                                interval = 5000L,
                                time = 0L,
                                tickListener = {
                                    task = {
                                        layoutThumb.vpThumb.currentItem = layoutThumb.vpThumb.currentItem + 1
                                    }
                                }).start()

                            layoutThumb.vpThumb.requestFocus()
                            // Keeps three pages on each side of the current one attached, so
                            // neighbouring thumbnails are already laid out while rotating.
                            layoutThumb.vpThumb.offscreenPageLimit = 3
                            layoutThumb.vpThumb.setPageTransformer { page, position ->
                                if (position >= 3) {
                                    timer?.stop()
                                }

                                page.run {
                                    translationX =
                                        if (abs(position) < 0.000002) {
                                            0F
                                        } else {
                                            pageMarginPx * position
                                        }
                                }
                            }

                            // This flag is set only when a drag starts and is never cleared. After
                            // the first drag, every later scroll stops the timer again.
                            var isUserTouched = false

                            layoutThumb.vpThumb.registerOnPageChangeCallback(object :
                                ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    state.item.images?.size?.let { size ->
                                        updateThumbIndicator(position, size)
                                        with(layoutSelect.imgSelectedThumb) {
                                            visibility = View.VISIBLE
                                            // Wraps the pager position back into the image list in
                                            // the same way as updateThumbIndicator. For example,
                                            // size 3 and position 7 load image index 1.
                                            state.item.images?.get(position % size)?.apply {
                                                Glide.with(context).asDrawable().load(this).thumbnail(0.25f)
                                                    .transform(RoundedCorners(14.dpToPx)).into(this@with)
                                            }
                                        }
                                    }
                                }

                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                    if (isUserTouched) {
                                        timer?.stop()
                                    }
                                }

                                override fun onPageScrollStateChanged(state: Int) {
                                    when (state) {
                                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                                            timer?.stop()
                                            isUserTouched = true
                                        }
                                    }
                                }
                            })

                            (layoutThumb.vpThumb.adapter as ItemViewImageAdapter?)?.apply {
                                // Tapping any page opens the detail viewer with the whole item
                                // from the current state, not only the tapped image.
                                setItemClickListener(ViewClick { _ ->
                                    IntentBuilder.getBuilder(
                                        this@ItemViewActivity, ItemDetailImageActivity::class.java
                                    ).withParams("ITEM_STATE", state.item)
                                        .startActivity()
                                })
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setUpYoursThumbSellState() {
        val mLogger = DebugLogger(this::class.java.simpleName)
        mLogger.addLog("setUpYoursThumbSellState Start")
        getItemViewModel().apply {
            viewState.observe(this@ItemViewActivity) { state ->
                when (state) {
                    is ItemState.YoursThumbSellState -> {
                        getBinding().apply {
                            layoutState.also { layoutState: LayoutThumbStateBinding ->
                                layoutState.layoutStateText.setVisibilityAndAction(View.VISIBLE) {
                                    layoutSelect.imgSelectedThumb.setVisibilityAndAction(View.VISIBLE)
                                }
                                // The deleted overlay follows isDeleted. The selected thumb is
                                // shown again only for a deleted item the viewer cannot update.
                                layoutState.layoutDeleted.setVisibilityAndAction(state.item.property.sellState.isDeleted) {
                                    if (!state.item.authority.canUpdate && state.item.property.sellState.isDeleted) {
                                        layoutSelect.imgSelectedThumb.setVisibilityAndAction(View.VISIBLE)
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        mLogger.addLog("setUpYoursThumbSellState End")
        mLogger.sendLog(true)
    }

    /**
     * Maps a pager position to a 1-based image number, so the pager can run past the end of the
     * list. For example, imageCount 4 and currentPage 9 give 9 % 4 + 1 = 2. imageCount must not be
     * zero, because the integer remainder by zero throws ArithmeticException.
     */
    fun updateThumbIndicator(currentPage: Int, imageCount: Int) {
        // 무한 스크롤 위치를 실제 이미지 위치(1부터)로 변환
        val indicatorPagePosition = currentPage % imageCount + 1
        val positionText = getString(R.string.indicator_page_position_text_format, indicatorPagePosition)
        val lengthText = getString(R.string.indicator_length_text_format, imageCount)
        getBinding().layoutThumb.run {
            textIndicator.text = positionText
            textIndicatorLength.text = lengthText
        }
    }

    private fun setSummaryWishCount(item: ItemUiModel) {
        getBinding().layoutSummary.textWishCount.text = item.count.wish.toString()
    }

    private fun setYoursBottomBarWishInfo(item: ItemUiModel) {
        getBinding().layoutYours.run {
            // The icon reflects whether the viewer has already wished this item.
            imgWish.setImageResource(
                if (item.activity.isWish) R.drawable.ico_wish_s_90x90
                else R.drawable.ico_wish_b_90x90
            )
            // The bottom bar shows the count through toThreeDigitsFormat, while the summary shows
            // it unformatted.
            textWishCount.text = item.count.wish.toThreeDigitsFormat()
        }
    }

    private fun setUpMineInteractionListener() {
        getBinding().apply {
            // Closing the insight balloon hides it but keeps its space (INVISIBLE), then shows the
            // badge in its place.
            imgInsightBalloonTooltipClose.setOnClickListener {
                layoutInsight.visibility = View.INVISIBLE
                textBalloonInsightBadge.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpYoursInteractionListener() {
        getBinding().layoutYours.run {
            val context = root.context
            // Closing the tooltip removes it from layout (GONE) and shows the badge instead.
            imgBalloonTooltipClose.setOnClickListener {
                constraintTooltip.visibility = View.GONE
                textTooltipBadge.visibility = View.VISIBLE
            }

            textEvent.setOnClickListener {
                val memberIdx = getItemViewModel().memberIdx.value

                // Marks the launch as coming from this screen's sale banner before redirecting to
                // the store for the current member.
                val builder = IntentBuilder.getBuilder(context).withParams(
                    "FROM", ActivityType.ITEM_VIEW_ACTIVITY.type
                ).withParams(
                    "IS_ITEM_DETAIL_SALE_BANNER", true
                )
                AppUrlScheme.redirectStore(memberIdx, builder)
            }
        }
    }

    private fun setUpToolbarListener() {
        getBinding().layoutToolbar.run {
            imgClose.setOnClickListener {
                finish()
            }

            imgSearch.setOnClickListener {
                IntentBuilder.getBuilder(this@ItemViewActivity, SearchActivity::class.java)
                    .startActivity()
            }

            imgReport.setOnClickListenerWithItemState { state ->
                val reportContentUiModel = state.extraReportUiModel.items
                // The sheet is keyed by the current item index, and the report reasons come from
                // the item state.
                ItemReportBottomSheetDialogFragment(
                    itemIdx = getItemIdx(),
                    items = reportContentUiModel
                ).safeShow(supportFragmentManager, "bottom_sheet_dialog_report")
            }

            // Shares only the item's link URL as plain text.
            imgShare.setOnClickListenerWithItem {
                this@ItemViewActivity.shareText(it.share.linkUrl)
            }
        }
    }

    private fun setUpMineToolbarListener() {
        getBinding().layoutToolbar.run {
            imgInsight.setOnClickListener {
                // Started with UPDATE_ITEM_REQUEST_CODE, which the edit screen also uses, so both
                // results come back under the same code.
                IntentBuilder.getBuilder(
                    this@ItemViewActivity, ProductEfficiencyActivity::class.java
                ).withParams("ITEM_IDX", getItemIdx()).withRequestCode(UPDATE_ITEM_REQUEST_CODE)
                    .startActivity()
            }
        }
    }

    private fun setUpSummaryListener() {
        getBinding().layoutSummary.run {
            textBrandName.setOnClickListenerWithItem(action = brandNameClickAction(textBrandName, this@ItemViewActivity))
        }
    }

    private fun setUpMineSummaryListener() {
        getBinding().layoutSummary.textWishCount.setOnClickListener {
            IntentBuilder.getBuilder(this@ItemViewActivity, ItemWishedListActivity::class.java)
                .withParams("ITEM_IDX", getItemIdx()).startActivity()
        }
    }

    private fun setUpSellerListener() {
        getBinding().layoutSeller.run {
            val context = root.context

            layoutSellerShop.setOnClickListenerWithSeller(
                action = sellerShopAction(context)
            )

            // Passes the current follow state, so the view model can decide whether to follow or
            // unfollow.
            layoutFollow.setOnClickListenerWithSeller {
                getItemViewModel().onFollowClicked(
                    it.sellerInfo.memberIdx, it.sellerInfo.isFollowing
                )
            }

            layoutBundleDiscountEvent.apply {
                layoutEnableBundleDiscount.setOnClickListenerWithSeller(
                    action = enableBundleDiscountAction(context)
                )

                layoutDisableBundleDiscount.setOnClickListenerWithSeller(
                    action = disableBundleDiscountAction(context)
                )
            }
        }
    }

    private fun setUpMineBottomBarListener() {
        getBinding().layoutMine.run {
            layoutActionItemCopy.setOnClickListenerWithItem {
                val isAdItem = it.property.sellState.isDeal
                val sellState = it.property.sellState.code
                val deliveryMethod = it.property.delivery.method.code

                // The parcel check comes first, so items with this delivery method always get this
                // dialog whatever their sell state.
                if (ParcelMethod.HELLOPARCEL.code == deliveryMethod) { // 헬로택배 상품은 글 복사가 불가능합니다.
                    DialogUtil.showDialog(
                        this@ItemViewActivity,
                        null,
                        getString(R.string.alert_copy_item_can_not_hello_parcel_item),
                        getString(R.string.confirm)
                    )
                } else if (SellState.FORSALE.stateName != sellState && isAdItem) {
                    sellerViewModel.copyItem(
                        itemIdx = getItemIdx(),
                    )
                } else {    // 헬로페이 상품만 글 복사가 가능합니다.
                    DialogUtil.showDialog(
                        this@ItemViewActivity,
                        null,
                        getString(R.string.alert_copy_item_only_hellopay_item),
                        getString(R.string.confirm)
                    )
                }
            }

            layoutActionModify.setOnClickListenerWithItem {
                // Sends both the converted entity and the current index, so the edit screen has
                // the full item and its key.
                IntentBuilder.getBuilder(this@ItemViewActivity, ItemEditActivity::class.java)
                    .withParams(
                        "ITEM_ENTITY", it.toUiModelToEntity()
                    ).withParams("ITEM_IDX", getItemIdx())
                    .withRequestCode(UPDATE_ITEM_REQUEST_CODE).startActivity()
            }

            layoutActionStateChange.setOnClickListenerWithItem {
                if (!it.authority.canUpdate) {
                    showToast(getString(R.string.alert_can_not_use_in_purchase_item))
                }

                it.showSellStateChangeDialog()
            }

            layoutActionUpListing.setOnClickListenerWithItem {
                val isMine = it.authority.canUpdate
                val sellState = it.property.sellState.code
                // Checks run in order: ownership, then hidden state, then for-sale. Only an owned,
                // for-sale item fetches the drag-up count.
                if (!isMine) {
                    showToast(getString(R.string.alert_can_not_use_in_purchase_item))
                } else if (SellState.HIDDEN.stateName == sellState) {
                    showToast(getString(R.string.alert_can_not_use_function_hidden_item))
                } else if (SellState.FORSALE.stateName == sellState) {
                    sellerViewModel.fetchDragUpCount()
                } else {
                    showToast(getString(R.string.alert_drag_up_only_selling))
                }
            }

            layoutActionStock.setOnClickListener {
                IntentBuilder.getBuilder(
                    this@ItemViewActivity, AdHomeManageViewActivity::class.java
                ).withParams("ITEM_IDX", getItemIdx()).startActivity()
            }

            layoutActionDelivery.setOnClickListenerWithItem {
                val isMine = it.authority.canUpdate
                val isParcelable = it.authority.canParcel
                val sellState = it.property.sellState.code
                // Checks run in order: ownership, parcel capability, then hidden state. The
                // reservation screen opens only when all three pass.
                if (!isMine) {
                    showToast(getString(R.string.alert_can_not_use_in_purchase_item))
                } else if (!isParcelable) {
                    showToast(getString(R.string.alert_can_not_delivery))
                } else if (SellState.HIDDEN.stateName == sellState) {
                    showToast(getString(R.string.alert_can_not_use_function_hidden_item))
                } else {
                    IntentBuilder.getBuilder(
                        this@ItemViewActivity, DeliveryReservationActivity::class.java
                    ).withParams("ITEM_IDX", getItemIdx()).startActivity()
                }
            }
        }
    }

    companion object {
        /**
         * Request code shared by the insight and edit screens.
         */
        private const val UPDATE_ITEM_REQUEST_CODE = 3011

        /**
         * Both arguments may be null. SIMPLE_ITEM is written with the PARCELABLE method so that
         * setUpData can read it back with getParcelableExtra.
         */
        @JvmStatic
        fun start(
            context: Context?, itemIdx: Long? = null, simpleItemEntity: SimpleItemEntity? = null
        ) {
            IntentBuilder
                .getBuilder(context, ItemViewActivity::class.java)
                .withParams("SIMPLE_ITEM", simpleItemEntity, ParcelMethod.PARCELABLE)
                .withParams("ITEM_IDX", itemIdx)
                .startActivity()
        }
    }
}
