/*
 * Shows the detail screen for one listed item. The item index, search filter and tracking meta
 * come from the intent, and onCreate starts the item load. Collectors on four view models react to
 * each state change. A successful item load calls handleItem, which checks whether the viewer owns
 * the item. The owner gets the action bar (copy, modify, state change, up listing, stock,
 * delivery); anyone else gets the wish, chat and pay bar, and their path also requests seller,
 * relation and coupon data, which fill further sections as they arrive. Set-up methods read
 * view-model state values when called, so they must run after setUpItemVisibility has made their
 * section visible.
 */
package com.milalix.hellomarket.ui.item.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.ad.AdStatus
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.sell.DiscountType
import com.milalix.hellomarket.core.constant.Define
import com.milalix.hellomarket.core.constant.enumable.ParcelMethod
import com.milalix.hellomarket.core.constant.enumable.ParcelPayer
import com.milalix.hellomarket.core.external.analytics.HMLogManager
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.ProfileItemRefreshEvent
import com.milalix.hellomarket.databinding.ActivityItemViewBinding
import com.milalix.hellomarket.databinding.ItemViewYoursBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailViewEntity
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.model.item.view.BundleDiscountUiModel
import com.milalix.hellomarket.model.item.view.ItemSellerInfoUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel
import com.milalix.hellomarket.model.item.view.SellerInfoUiModel
import com.milalix.hellomarket.model.item.view.toUiModelToEntity
import com.milalix.hellomarket.model.item.view.toUiModelToItemElement
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.common.pager.image.ImageViewPagerAdapter
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter
import com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel
import com.milalix.hellomarket.ui.hellopay.HellopayFastPaymentFragmentDialog
import com.milalix.hellomarket.ui.helper.CommonHelper
import com.milalix.hellomarket.ui.helper.ItemHelper
import com.milalix.hellomarket.ui.item.view.adapter.CouponItemAdapter
import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder
import com.milalix.hellomarket.ui.item.view.adapter.RelationItemAdapter
import com.milalix.hellomarket.ui.item.view.adapter.SellerItemAdapter
import com.milalix.hellomarket.ui.item.view.adapter.TagAdapter
import com.milalix.hellomarket.ui.item.view.listener.CouponClickListener
import com.milalix.hellomarket.ui.item.view.listener.WishClickListener
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryReservationActivity
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity
import com.milalix.hellomarket.ui.presentation.item.ItemEditActivity
import com.milalix.hellomarket.ui.presentation.item.ProductEfficiencyActivity
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeManageViewActivity
import com.milalix.hellomarket.ui.presentation.item.dragup.PaidDragUpFragment
import com.milalix.hellomarket.ui.presentation.me.ItemWishedListActivity
import com.milalix.hellomarket.ui.presentation.member.review.ReviewMemberSelectActivity
import com.milalix.hellomarket.ui.presentation.search.SearchActivity
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SpaceItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.ToastUtil
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.removeAllWhitespace
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.shareText
import com.milalix.hellomarket.utils.extension.startAnimationLoop
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.toThreeDigitsFormat
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each section's set-up method starts with a root.isVisible guard, so the visibility methods
 * decide which set-up code actually runs. Values are read from the view models' current state at
 * call time, not passed in.
 */
@AndroidEntryPoint
class ItemViewActivity : Hilt_ItemViewActivity() {

    /**
     * The same binder goes to every list adapter here (coupon, tag, relation and seller items). As
     * a lateinit field, reading it before injection throws UninitializedPropertyAccessException,
     * so it is first used only from collectors started in onCreate.
     */
    @Inject
    lateinit var itemViewAdapterBinder: ItemViewAdapterBinder

    /**
     * Inflated on first access, which is the setContentView call in onCreate. Setting
     * lifecycleOwner lets data-binding expressions in the layout observe lifecycle-aware values.
     */
    internal val binding: ActivityItemViewBinding by lazy {
        ActivityItemViewBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ItemViewActivity
        }
    }

    /**
     * Holds the item, viewer member index, seller, relation, address, product id,
     * coupon-selection, toast and finish states. Most set-up methods read its `.value` fields
     * directly instead of taking parameters.
     */
    private val itemViewModel: ItemViewViewModel by viewModels()
    /**
     * Asked through escrowValidPayment when the pay button is tapped; collectEscrowValid acts on
     * the answer.
     */
    private val paymentViewModel: HelloMarketPaymentViewModel by viewModels()
    /**
     * Serves the owner's actions: copy, sell-state change and drag-up counts, each answered
     * through its own state collected below.
     */
    private val sellerViewModel: SellerItemViewModel by viewModels()
    /**
     * Issues coupons and loads the coupon list for this item.
     */
    private val couponViewModel: CouponViewModel by viewModels()

    /**
     * Every non-digit is stripped from the ITEM_IDX extra, so "A-12 34" becomes "1234". A missing
     * extra gives "", which is then passed unchanged to every fetch and intent.
     */
    private val itemIdx: String by lazy {
        intent.getStringExtra("ITEM_IDX")?.replace(Regex("\\D"), "") ?: ""
    }

    /**
     * API 33 and later use the typed getSerializableExtra; older releases use the deprecated
     * untyped call. A missing extra, or one that is not a HashMap, yields an empty map.
     */
    private val meta: HashMap<String, Any> by lazy {
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("META", HashMap::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("META") as? HashMap<*, *>
        }
        // The cast to String keys is unchecked, so the key types are not verified here.
        @Suppress("UNCHECKED_CAST")
        (serializable as? HashMap<String, Any>) ?: hashMapOf()
    }

    /**
     * Uses the same API-level split as meta. A missing or wrongly typed extra gives a default
     * SearchFilter(), so getTrackingParams, the chat intent and the search log always receive a
     * non-null filter.
     */
    private val searchFilter: SearchFilter by lazy {
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("SEARCH_FILTER", SearchFilter::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("SEARCH_FILTER") as? SearchFilter
        }
        (parcelable as SearchFilter?) ?: SearchFilter()
    }

    /**
     * Handed to both the relation and seller item adapters. A heart tap in either list reaches the
     * view model with that row's item index, not this screen's itemIdx.
     */
    private val wishClickListener: WishClickListener = object : WishClickListener {
        override fun onWishClicked(itemIdx: String, isWish: Boolean) {
            itemViewModel.onWishClicked(itemIdx, isWish)
        }
    }

    /**
     * Given to CouponItemAdapter. A tap issues the coupon with that row's inventory index, and
     * collectCouponIssue reports the result.
     */
    private val couponClickListener: CouponClickListener = object : CouponClickListener {
        override fun onCouponClicked(inventoryIdx: Int) {
            couponViewModel.couponIssue(inventoryIdx = inventoryIdx)
        }
    }

    /**
     * Gives the scroll content a bottom padding equal to the bar's height, so its last rows can
     * scroll clear of the bar. The layout listener removes itself after the first pass in which
     * the bar has a non-zero measured size, so the padding is set once per call.
     */
    private fun setUpBottomBarTouchBlockAndPadding(view: View) {
        // Consumes clicks so touches don't reach the content behind the bottom bar
        view.setOnClickListener { }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Both measured sizes are 0 before the first measure pass and while the bar is
                // GONE. The listener keeps waiting until then.
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.nestedScrollView.updatePadding(bottom = view.height)
                }
            }
        })
    }

    /**
     * setContentView forces the lazy binding first. The collectors use launchWhenStarted, so they
     * start collecting only once the activity is STARTED, which is after fetchItem below has been
     * called. Collectors of state flows still receive the latest value at that point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Paired with unRegister in onDestroy. This activity also posts ProfileItemRefreshEvent
        // through the same bus.
        EventBusUtil.register(this)

        collectPayment()
        collectMine()
        collectCoupon()
        collect()

        // Starts the item load. Its result drives collectItem and the visibility collectors in
        // collect().
        bindGetItem()
    }

    /**
     * Unregisters from the bus joined in onCreate before the base teardown runs.
     */
    override fun onDestroy() {
        EventBusUtil.unRegister(this)

        super.onDestroy()
    }

    /**
     * observePayment receives the activity itself. The child launch lives inside the
     * launchWhenStarted block, which pauses while the activity is below STARTED and is cancelled
     * when the lifecycle is destroyed.
     */
    private fun collectPayment() {
        lifecycleScope.launchWhenStarted {

            launch {
                paymentViewModel.observePayment(this@ItemViewActivity)
            }
        }
    }

    /**
     * The tracking parameters describe where the user came from: keyword, list type, feed
     * position, tag, sort type, deep-link values and meta.
     */
    private fun bindGetItem() {
        val params = getTrackingParams()
        itemViewModel.fetchItem(itemIdx, params)
    }

    /**
     * Called only from handleYours, so an owner never triggers this request.
     */
    private fun bindGetAiCommission() {
        itemViewModel.fetchAiCommission(itemIdx)
    }

    /**
     * Reads the already loaded item. It is called only from handleYours, which runs after a
     * successful item load, so the model is filled by then.
     */
    private fun bindGetNaverAdKeywordk() {
        val itemUiModel = itemViewModel.itemState.value.itemUiModel

        itemViewModel.fetchNaverAdKeyword(itemUiModel, searchFilter)
    }

    /**
     * No coupon request is made when the item's badge is empty.
     */
    private fun bindGetCouponItem() {
        val itemUiModel = itemViewModel.itemState.value.itemUiModel

        if (itemUiModel.badge.isEmpty()) {
            return
        }

        couponViewModel.fetchCouponItem(itemIdx)
    }

    /**
     * Sends the viewer's member index along with the item index.
     */
    private fun bindGetSeller() {
        val memberIdx = itemViewModel.memberIdx.value
        itemViewModel.fetchSeller(itemIdx, memberIdx)
    }

    private fun bindGetRelationItem() {
        itemViewModel.fetchRelationItem(itemIdx)
    }

    private fun bindGetNaverShoppingItem() {
        itemViewModel.fetchNaverShoppingItem()
    }

    /**
     * The coupon list appears only when the summary is visible and the current coupon list is not
     * empty. Each call builds a fresh adapter from the view model's value rather than from the
     * emitted state, and a null itemAnimator stops row animations when the list is set.
     */
    private fun handleCouponItem(): Unit = with(binding) {
        if (layoutSummary.root.isVisible.not()) {
            return
        }

        val couponItems = couponViewModel.couponItemState.value.couponItems
        if (couponItems.isEmpty()) {
            return
        }

        layoutSummary.recyclerView.run {
            visibility = View.VISIBLE
            itemAnimator = null

            addItemDecoration(
                VerticalMarginItemDecoration(5.getDp(), 0, 0)
            )

            adapter = CouponItemAdapter(itemViewAdapterBinder, couponClickListener)
                .apply {
                    submitList(couponItems)
                }
        }
    }

    /**
     * Fills the description section from the loaded item. Each info row (condition, size,
     * category, color, delivery) is shown only when its value is non-empty and gets text only
     * while shown.
     */
    private fun setUpDescription(): Unit = with(binding.layoutDescription) {
        if (root.isVisible.not()) {
            return
        }

        val context = root.context
        val itemUiModel = itemViewModel.itemState.value.itemUiModel

        val condition = itemUiModel.property.usedType.name
        layoutCondition.visibility = if (condition.isNotEmpty()) View.VISIBLE else View.GONE
        if (layoutCondition.isVisible) {
            textCondition.text = condition
        }

        val size = itemUiModel.size.name
        layoutSize.visibility = if (size.isNotEmpty()) View.VISIBLE else View.GONE
        if (layoutSize.isVisible) {
            // Whitespace is removed and the R.string.above text is replaced with "~". With
            // R.string.above equal to "X", for example, "95 X" shows as "95~".
            textSize.text = size.removeAllWhitespace()
                .replace(context.getString(R.string.above), "~")
        }

        // Requires at least two entries in categories. The category row shows only when both names
        // are non-empty, formatted through R.string.category_text_format.
        val category0 = itemUiModel.categories[PARENT_CATEGORY_INDEX].name
        val category1 = itemUiModel.categories[CHILD_CATEGORY_INDEX].name
        layoutCategory.visibility =
            if (category0.isNotEmpty() && category1.isNotEmpty()) View.VISIBLE else View.GONE
        if (layoutCategory.isVisible) {
            textCategory.text =
                getString(R.string.category_text_format, category0, category1)
        }

        val colors = itemUiModel.colors
        layoutColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
        if (layoutColor.isVisible) {
            textColor.text =
                colors.joinToString(", ") { color -> color.name }
        }

        // An empty payer code hides the row. A non-empty code that matches neither SELLER nor
        // BUYER keeps the row visible without setting its text here.
        val payer = itemUiModel.property.delivery.payer.code
        layoutDelivery.visibility = if (payer.isNotEmpty()) View.VISIBLE else View.GONE
        if (layoutDelivery.isVisible) {
            with(payer) {
                when {
                    ParcelPayer.SELLER.equalCode(this) ->
                        textDelivery.text = context.getString(R.string.free_delivery)
                    ParcelPayer.BUYER.equalCode(this) -> {
                        textDelivery.text = context.getString(
                            R.string.won,
                            itemUiModel.property.delivery.fee.toThreeDigitsFormat()
                        )
                    }
                }
            }
        }

        textDescription.text = itemUiModel.description
        val tags = itemUiModel.tags
        // Tags wrap into left-aligned rows through FlexboxLayoutManager. With no tags the list
        // keeps whatever visibility the layout gives it.
        if (tags.isNotEmpty()) {
            recyclerView.run {
                visibility = View.VISIBLE
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                adapter = TagAdapter(itemViewAdapterBinder)
                    .apply {
                        submitList(tags)
                    }
            }
        }

        // The notice is split at character 4: the first four characters get the semibold dark
        // style and the rest the regular lighter style. The string must be at least four
        // characters long, or substring throws.
        val safePayment1 = getString(R.string.notice_safe_payment_info).substring(0, 4)
            .toSpannableString(
                context = context,
                styleResId = R.style.Hds_Caption_S_SemiBold,
                textColorResId = R.color.hds_gray_900,
                fontFamilyResId = FontRes.PRETENDARD_SEMI_BOLD.resId
            )
        val safePayment2 = getString(R.string.notice_safe_payment_info).substring(4)
            .toSpannableString(
                context = context,
                styleResId = R.style.Hds_Caption_S_Regular,
                textColorResId = R.color.hds_gray_600,
                fontFamilyResId = FontRes.PRETENDARD_REGULAR.resId
            )

        // TextUtils.concat keeps the spans of both parts in one CharSequence.
        textSafePaymentInfo.text = TextUtils.concat(safePayment1, safePayment2)
    }


    /**
     * Passing false applies only the per-state button visibility, without rebuilding constraint
     * chains. The bar is then marked touch-blocking and the scroll view is padded for it.
     */
    private fun setUpMineBottomBar() = with(binding) {
        if (!layoutMine.root.isVisible) return@with

        setUpMineBottomBarSellState(false)

        layoutMine.layoutBottom.let {
            setUpBottomBarTouchBlockAndPadding(it)
        }
    }

    /**
     * Picks the thumbnail label. Ad statuses are checked first, then reserved, sold out and
     * hidden. Any other code leaves the label hidden with empty text.
     */
    private fun setUpMineThumbSellState() = with(binding.layoutThumb) {
        if (!root.isVisible) return@with

        val ui = itemViewModel.itemState.value
        val ads = ui.itemUiModel.ads
        // An ad status takes precedence over the item's own sell state
        val sellState = if (ads.isNotEmpty()) ads[0].status.code else ui.itemUiModel.property.sellState.code
        // Payment complete and grant waiting share the same waiting-for-review text.
        val adState =
            sellState == AdStatus.PAYMENT_COMPLETE.type || sellState == AdStatus.GRANT_WAITING.type
        val stateText = when {
            adState -> getString(R.string.seller_wait_ad_review)
            sellState == AdStatus.ACTIVATION_WAITING.type -> getString(R.string.seller_approval_ad_review)
            sellState == AdStatus.ACTIVATION_RELEASE.type -> getString(R.string.seller_product_in_advertisement)
            sellState == SellState.RESERVED.stateName -> getString(R.string.seller_product_reservation)
            sellState == SellState.SOLDOUT.stateName -> getString(R.string.seller_product_sold_out)
            sellState == SellState.HIDDEN.stateName -> getString(R.string.seller_product_hidden)
            else -> ""
        }

        textSellState.let {
            it.isVisible = stateText.isNotEmpty()
            // Text goes through fromHtml, so the string resources may carry markup.
            it.text = if (it.isVisible) AndroidUtils.fromHtml(stateText) else ""
        }
    }

    /**
     * In the owner's view, the report button gives way to the insight button.
     */
    private fun setUpMineToolbarInsightButton() = with(binding.layoutToolbar) {
        if (!root.isVisible) return@with

        imgInsight.isVisible = true
        imgReport.isVisible = false
    }

    /**
     * The tooltip stays gone once Pref records it as dismissed. This close listener only hides it
     * and does not write Pref. handleMine later calls setUpMineInteractionListener, whose
     * setOnClickListener replaces this listener on the same view.
     */
    private fun setUpMineToolbarInsightTooltip() = with(binding) {
        if (!layoutToolbar.root.isVisible) return@with

        layoutInsightBalloonTooltip.isGone = Pref.isInsightTooltip()

        with(imgInsightBalloonTooltipClose) {
            setOnClickListener {
                if (layoutInsightBalloonTooltip.isVisible) {
                    layoutInsightBalloonTooltip.isGone = true
                }
            }
        }
    }

    /**
     * Fills the relation grid with the current relation items. GridSpaceItemDecoration gets START,
     * END and BOTTOM from the companion (4, 4 and 14), and removeColumnEdge is false.
     */
    private fun setUpRelation() = with(binding.layoutRelation) {
        if (!root.isVisible) return@with

        val ui = itemViewModel.relationItemState.value
        val relations = ui.relationItems

        recyclerView.run {
            itemAnimator = null

            addItemDecoration(
                GridSpaceItemDecoration(getDp(START), right = getDp(END), bottom = getDp(BOTTOM), removeColumnEdge = false)
            )

            adapter = RelationItemAdapter(itemViewAdapterBinder, wishClickListener).also {
                it.submitList(relations)
            }
        }
    }

    /**
     * Fills the seller card with the profile image (or a placeholder drawable), nickname, item
     * count, rating, review count and follow state. For a non-owner viewing a fashion item, it
     * also shows a bundle-discount banner: a fixed invitation when the seller has no discounts, or
     * one rotating line per discount.
     */
    private fun setUpSeller() = with(binding.layoutSeller) {
        if (!root.isVisible) return@with

        val context: Context = root.context
        val uiItem = itemViewModel.itemState.value
        val sellerUiModel = itemViewModel.sellerState.value
        val sellerInfo = sellerUiModel.sellerUiModel.sellerInfo
        val discounts = sellerUiModel.sellerUiModel.sellerSellInfo.discounts
        val items = itemViewModel.sellerState.value.sellerItemUiModel.items
        val myIdx = itemViewModel.memberIdx.value
        val isMine = AndroidUtils.isMine(myIdx)

        imgProfile.run {
            // Lets the view's outline, such as a rounded background, clip the profile image.
            clipToOutline = true
            ViewBindingAdapter.imageUrlResolution(
                this,
                sellerInfo.profileImageUrl,
                AppCompatResources.getDrawable(context, R.drawable.hds_img_profile_emptyview_300)
            )
        }

        textName.text = sellerInfo.nickName
        textItemCount.text = getString(R.string.sell_item_count_text_format, sellerInfo.itemCount.toThreeDigitsFormat())

        ratingBar.rating = sellerInfo.reputationScore
        textReviewCount.text = getString(R.string.review_count, sellerInfo.reviewCount.toString())

        setSellerFollowing(sellerInfo)

        // The seller's other items appear only when there are more than three. With three or
        // fewer, no adapter is set, and collectSellerItemsUpdate then finds none.
        if (items.size > 3) {
            recyclerView.run {
                isVisible = true
                itemAnimator = null

                addItemDecoration(
                    SpaceItemDecoration(end = toDp(BETWEEN, context))
                )

                adapter = SellerItemAdapter(itemViewAdapterBinder, myIdx, wishClickListener).also {
                    it.submitList(items)
                }
            }
        }

        if (!isMine) {
            // Prefer the second-level category when it is present
            val categoryId1 = uiItem.itemUiModel.categories[PARENT_CATEGORY_INDEX].categoryId
            val categoryId2 = uiItem.itemUiModel.categories[CHILD_CATEGORY_INDEX].categoryId
            // A child id of "200" is used as is. With an empty child id and a parent id of "100",
            // "100" is used instead.
            val categoryId = if (categoryId2.isNotEmpty()) categoryId2 else categoryId1

            if (categoryId.isNotEmpty() && CategoryConst.isFashion(categoryId)) {
                layoutBundleDiscountEvent.run {
                    root.isVisible = true

                    // With no discounts, only the disabled layout is shown. Otherwise only the
                    // enabled layout is shown, and neither branch hides the other layout.
                    if (discounts.isEmpty()) {
                        layoutDisableBundleDiscount.isVisible = true

                        val firstText = context.getString(R.string.buy_items_together).toSpannableString(
                            context,
                            R.style.Hds_ButtonLabel_XXS_Medium,
                            R.color.hds_coolgray_13,
                            fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
                        )
                        val secondText = context.getString(R.string.reduce_shipping_costs).toSpannableString(
                            context,
                            R.style.Hds_ButtonLabel_XXS_Bold,
                            R.color.hds_coolgray_13,
                            fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                        )

                        textDisableBundleDiscount.text = TextUtils.concat(firstText, " ", secondText)
                    } else {
                        layoutEnableBundleDiscount.isVisible = true

                        // Each discount becomes a spanned line made of the minimum-count text, the
                        // discount text and the delivery text. startAnimationLoop receives these
                        // lines, the values 2500L, 300L and 300L, and this activity.
                        textPagerEnableBundleDiscount.startAnimationLoop(
                            discounts.map { discount ->
                                val firstText = context.getString(R.string.buy_more_then_one_format, discount.minCount).toSpannableString(
                                    context,
                                    R.style.Hds_ButtonLabel_XXS_Medium,
                                    R.color.hds_coolgray_13,
                                    fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
                                )
                                // This `when` is used as an expression without an else branch.
                                // That compiles only because PRICE and PERCENT are the only values
                                // getTypeForDiscountType can return.
                                val secondText = when (DiscountType.getTypeForDiscountType(discount.type)) {
                                    DiscountType.PRICE -> context.getString(R.string.discount_format, discount.value.toFormattedPriceString(context))
                                    DiscountType.PERCENT -> context.getString(R.string.discount_percent_format, discount.value)
                                }.toSpannableString(
                                    context,
                                    R.style.Hds_ButtonLabel_XXS_Bold,
                                    R.color.hds_coolgray_13,
                                    fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                                )
                                // A positive delivery fee shows the formatted fee; zero or a
                                // negative fee shows the free-delivery text.
                                val thirdText = if (discount.deliveryFee > 0) {
                                    context.getString(
                                        R.string.discount_delivery_format,
                                        discount.deliveryFee.toFormattedPriceString(context)
                                    )
                                } else {
                                    context.getString(R.string.free_delivery)
                                }.toSpannableString(
                                    context,
                                    R.style.Hds_ButtonLabel_XXS_Bold,
                                    R.color.hds_coolgray_13,
                                    fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                                )

                                TextUtils.concat(firstText, " ", secondText, " ", thirdText)
                            },
                            2500L,
                            300L,
                            300L,
                            this@ItemViewActivity
                        )
                    }
                }
            }
        }
    }


    //===========================================================================================
    // ▣ 화면 구성
    //===========================================================================================
    private fun setUpSummary() {
        // Reads the loaded item and fills the brand, title, price, size, registration time and
        // wish count.
        val layoutSummary = binding.layoutSummary
        if(layoutSummary.root.isVisible) {
            val context = layoutSummary.root.context
            val itemUiModel = itemViewModel.itemState.value.itemUiModel
            val noBrandName = getString(R.string.english_no_brand_camel)
            // 영문 브랜드명 우선, 없으면 한글 브랜드명
            val brandNameText =
                itemUiModel.brand.english.ifBlank { itemUiModel.brand.korean.ifBlank { "" } }
            // Destructures a List<Any> by position: style, font, color and flag. That is why each
            // value is cast back to Int where it is used below.
            val (FontStyleRes, FontWeightRes, ColorRes, IsKoreanBold) =
                if(brandNameText.isNotEmpty()) {
                    listOf(
                        R.style.Hds_OverLine_L_Bold,
                        FontRes.PRETENDARD_SEMI_BOLD.resId,
                        R.color.item_view_black,
                        true
                    )
                } else {
                    listOf(
                        R.style.Hds_SubTitle_S_Bold,
                        FontRes.PRETENDARD_SEMI_BOLD.resId,
                        R.color.item_view_no_brand_color,
                        false
                    )
                }

            val textBrandName = layoutSummary.textBrandName
            val hasBrandName = brandNameText.isNotEmpty()
            // With no brand, the view shows the no-brand text and is disabled.
            // setUpSummaryListener later calls setOnClickListener, which makes the view clickable
            // again, but isEnabled = false still keeps taps from performing the click.
            textBrandName.isEnabled = hasBrandName
            textBrandName.isClickable = hasBrandName
            val brandName =
                brandNameText.ifEmpty { noBrandName }.toSpannableString(
                    context,
                    styleResId = FontStyleRes as Int,
                    textColorResId = ColorRes as Int,
                    fontFamilyResId = FontWeightRes as Int
                )
            textBrandName.text = brandName
            layoutSummary.textTitle.text = itemUiModel.title
            layoutSummary.textPrice.text = itemUiModel.property.price.text
            val size = itemUiModel.size.name
            layoutSummary.textSize.run {
                visibility = if(size.isEmpty()) View.GONE else View.VISIBLE
                if(isVisible) {
                    val sizeWithTilde = size.removeAllWhitespace()
                        .replace(context.getString(R.string.above), "~")
                    text = sizeWithTilde
                }
            }
            layoutSummary.textRegDate.text = itemUiModel.timeago
            setSummaryWishCount(itemUiModel)
        }
    }

    /**
     * Fills the image pager and its page counter. With no images, the pager, the indicator and the
     * certified-clothing label are left untouched.
     */
    private fun setUpThumb() {
        val layoutThumb = binding.layoutThumb
        if(layoutThumb.root.isVisible) {
            val itemUiModel = itemViewModel.itemState.value.itemUiModel
            val urls = itemUiModel.images.map { image -> image.imageUrl }
            val size = urls.size
            if(size > 0) {
                layoutThumb.textCertifiedClothingService.visibility =
                    if(itemUiModel.badge.isEmpty()) View.GONE else View.VISIBLE
                val viewPager = layoutThumb.viewPager
                viewPager.adapter =
                    ImageViewPagerAdapter().also { adapter ->
                        adapter.submitList(urls)
                    }
                // Swiping is turned off when there is only one image.
                viewPager.isUserInputEnabled = size > 1
                // ViewPager2's first child is its internal RecyclerView. Turning off its
                // overscroll removes the edge glow.
                viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

                // 양방향으로 넘길 수 있도록 가운데 근처의 첫 이미지 위치에서 시작
                val viewPagerFirstPosition = (MAX_PAGE / 2) - (MAX_PAGE / 2 % size)
                // viewPagerFirstPosition subtracts (MAX_PAGE / 2) % size, which makes it a
                // multiple of size, so it maps to image 0. With 2 images: 1073741823 - 1 =
                // 1073741822, and 1073741822 % 2 = 0, so the indicator shows 1.
                var currentPosition = viewPagerFirstPosition
                // The indicator is set before the jump, and setCurrentItem runs without smooth
                // scrolling. onPageSelected then keeps the indicator in step with every later page
                // change.
                updateThumbIndicator(currentPosition, size)
                viewPager.setCurrentItem(viewPagerFirstPosition, false)
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                        updateThumbIndicator(currentPosition, size)
                    }
                })
            }
        }
    }

    // 앱바가 완전히 펼쳐졌을 때만 이벤트 배너를 보여줌
    private fun setUpYoursAppBarLayoutListenerLambda(
        verticalOffset: Int,
        thisWith: ActivityItemViewBinding
    ) {
        thisWith.layoutYours.textEvent.run {
            // verticalOffset is 0 only while the app bar is fully expanded. Visibility is written
            // only when it actually changes.
            val lift = verticalOffset == 0
            if(isVisible != lift) { visibility = if(lift) View.VISIBLE else View.GONE }
        }
    }

    /**
     * A hidden, sold-out or reserved item gets the sell-state bar with its state text. Any other
     * item gets the wish bar. Each bar is filled only when setUpItemVisibility has made it
     * visible, and that method uses the same three states, so the two checks agree.
     */
    private fun setUpYoursBottomBar() {
        val itemUiModel = itemViewModel.itemState.value.itemUiModel
        val stateCode = itemUiModel.property.sellState.code
        val isSellState =
            arrayOf(
                SellState.HIDDEN.stateName,
                SellState.SOLDOUT.stateName,
                SellState.RESERVED.stateName
            ).contains(stateCode)
        if(isSellState)
            binding.layoutSellState.run {
                if(root.isVisible) {
                    val context = root.context
                    textSellState.text = when(stateCode) {
                        // HIDDEN shows the enum's displayName directly, while sold out and
                        // reserved use string resources.
                        SellState.HIDDEN.stateName -> SellState.HIDDEN.displayName
                        SellState.SOLDOUT.stateName -> context.getText(R.string.soldout_white_space)
                        SellState.RESERVED.stateName -> context.getText(R.string.reserved_white_space)
                        else -> ""
                    }
                    setUpBottomBarTouchBlockAndPadding(layoutBottom)
                }
            }
        else
            binding.layoutYours.run {
                if(root.isVisible) {
                    setYoursBottomBarWishInfo(item = itemUiModel)
                    setUpBottomBarTouchBlockAndPadding(layoutBottom)
                }
            }
    }

    /**
     * Picks one discount to advertise. The largest positive percent discount wins; if there is
     * none, the largest positive price discount; otherwise the discount with the smallest absolute
     * delivery fee. For example, [PRICE 1000, PERCENT 5, PERCENT 10] gives PERCENT 10, and [value
     * 0 with fee 3000, value 0 with fee 0] gives the free-delivery text.
     */
    private fun setUpYoursBundleDiscountFloatingBanner() {
        val layoutYours = binding.layoutYours
        if(layoutYours.root.isVisible) {
            val context = layoutYours.root.context
            val itemUiModel = itemViewModel.itemState.value.itemUiModel
            // A non-empty badge counts as sold or hidden, and no banner text is set.
            val isSoldOrHidden = itemUiModel.badge.isNotEmpty()
            val stateCode = itemUiModel.property.sellState.code
            val isSellState =
                arrayOf(
                    SellState.HIDDEN.stateName,
                    SellState.SOLDOUT.stateName,
                    SellState.RESERVED.stateName
                ).contains(stateCode)
            if(!isSoldOrHidden && !isSellState) {
                val bundleDiscountList =
                    itemViewModel.sellerState.value.sellerUiModel.sellerSellInfo.discounts
                var categoryId = itemUiModel.categories[PARENT_CATEGORY_INDEX].categoryId
                val childCategoryId = itemUiModel.categories[CHILD_CATEGORY_INDEX].categoryId
                if(childCategoryId.isNotEmpty()) categoryId = childCategoryId
                if(categoryId.isNotEmpty() && CategoryConst.isFashion(categoryId) &&
                    !bundleDiscountList.isNullOrEmpty()) {
                    val discountsList = bundleDiscountList
                    // Both max searches filter on value > 0, so a zero-valued discount is never
                    // picked by type, only by the delivery-fee fallback.
                    val discounts: BundleDiscountUiModel? = if(discountsList
                            .any { it.value > 0 && it.type == DiscountType.PERCENT.type }) {
                        discountsList.filter { it.value > 0 && it.type == DiscountType.PERCENT.type }
                            .maxByOrNull { it.value }
                    } else if(discountsList
                            .any { it.value > 0 && it.type == DiscountType.PRICE.type }) {
                        discountsList.filter { it.value > 0 && it.type == DiscountType.PRICE.type }
                            .maxByOrNull { it.value }
                    } else {
                        discountsList.minByOrNull { Math.abs(it.deliveryFee) }
                    }
                    if(discounts != null) {
                        val discountType = discounts.type
                        val discountValue = discounts.value
                        val deliveryCost = discounts.deliveryFee
                        // The discount text is built only when the value is positive and the type
                        // is non-empty. Otherwise discountEvent is null and the banner shows the
                        // delivery text instead.
                        val discountEvent =
                            if(discountValue > 0 && discountType.isNotEmpty()) {
                                val type = DiscountType.getTypeForDiscountType(discountType)
                                when(type) {
                                    DiscountType.PRICE ->
                                        context.getString(
                                            R.string.discount_format,
                                            discountValue.toFormattedPriceString(context)
                                        )
                                    DiscountType.PERCENT ->
                                        context.getString(
                                            R.string.discount_percent_format,
                                            discountValue
                                        )
                                }
                            } else {
                                null
                            }
                        // A positive fee shows the formatted delivery fee; zero or a negative fee
                        // shows free delivery.
                        val deliveryEvent =
                            if(deliveryCost > 0) {
                                context.getString(
                                    R.string.discount_delivery_format,
                                    deliveryCost.toFormattedPriceString(context)
                                )
                            } else {
                                context.getString(R.string.free_delivery)
                            }
                        // Both branches start with the bundle-payment text in white medium style.
                        // Only the bold second part differs: the discount text if there is one,
                        // otherwise the delivery text.
                        val event =
                            if(discountEvent.isNullOrEmpty()) {
                                TextUtils.concat(
                                    context.getString(R.string.making_bundle_payment).toSpannableString(
                                        context = context,
                                        styleResId = R.style.Hds_ButtonLabel_XS_Medium,
                                        textColorResId = R.color.white,
                                        fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
                                    ),
                                    " ",
                                    deliveryEvent.toSpannableString(
                                        context = context,
                                        styleResId = R.style.Hds_ButtonLabel_XS_Bold,
                                        textColorResId = R.color.white,
                                        fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                                    )
                                )
                            } else {
                                TextUtils.concat(
                                    context.getString(R.string.making_bundle_payment).toSpannableString(
                                        context = context,
                                        styleResId = R.style.Hds_ButtonLabel_XS_Medium,
                                        textColorResId = R.color.white,
                                        fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
                                    ),
                                    " ",
                                    discountEvent.toSpannableString(
                                        context = context,
                                        styleResId = R.style.Hds_ButtonLabel_XS_Bold,
                                        textColorResId = R.color.white,
                                        fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                                    )
                                )
                            }
                        layoutYours.textEvent.text = event
                    }
                }
            }
        }
    }

    /**
     * The label is shown only for sold out, reserved and hidden. Other states leave the label in
     * whatever state the layout gives it.
     */
    private fun setUpYoursThumbSellState() {
        val layoutThumb = binding.layoutThumb
        if(layoutThumb.root.isVisible) {
            val itemUiModel = itemViewModel.itemState.value.itemUiModel
            val stateCode = itemUiModel.property.sellState.code
            val resId =
                when(stateCode) {
                    SellState.SOLDOUT.stateName -> R.string.seller_product_sold_out
                    SellState.RESERVED.stateName -> R.string.seller_product_reservation
                    SellState.HIDDEN.stateName -> R.string.seller_product_hidden
                    else -> null
                }
            if(resId != null)
                layoutThumb.textSellState.run {
                    visibility = View.VISIBLE
                    text = AndroidUtils.fromHtml(getString(resId))
                }
        }
    }

    /**
     * Success, Error, Failure and ErrorException all hide the spinner. Any other Resource state,
     * such as loading, shows it. While the spinner is shown, the overlay root is clickable, so
     * taps are caught by it instead of reaching the screen below.
     */
    private fun <T> showProgressBar(result: Resource<T>) {
        val progressBar = binding.includedLoadingProgress.progressBar
        progressBar.visibility =
            when(result) {
                is Resource.Success, is Resource.Error,
                is Resource.Failure, is Resource.ErrorException -> View.GONE
                else -> View.VISIBLE
            }
        binding.includedLoadingProgress.layoutRoot.isClickable = progressBar.isVisible
    }

    /**
     * Exactly one of the following and follow texts is visible, chosen by isFollowing.
     */
    private fun setSellerFollowing(sellerInfo: SellerInfoUiModel) {
        binding.layoutSeller.run {
            val following = sellerInfo.isFollowing
            textfollowing.visibility = if(following) View.VISIBLE else View.GONE
            textfollow.visibility = if(following) View.GONE else View.VISIBLE
        }
    }


    /** UI 보여주는데 필요한 Item 초기화 함수 **/
    private fun setUpItemVisibility() {
        /** Initialize Item **/
        val itemUiModel = itemViewModel.itemState.value.itemUiModel
        // This runs from both the itemState and the memberIdx collectors, so it also runs before
        // both values are final. Each run recomputes every section's visibility from scratch.
        val isMine = AndroidUtils.isMine(itemViewModel.memberIdx.value)
        val sellState = itemUiModel.property.sellState.code
        val badge = itemUiModel.badge

        /** Initialize ToolBar/ThumbViewPager/Summary/Description **/
        binding.layoutToolbar.root.visibility = View.VISIBLE
        binding.layoutThumb.root.visibility = View.VISIBLE
        binding.layoutSummary.root.visibility = View.VISIBLE
        binding.layoutDescription.root.visibility = View.VISIBLE
        // The certified-clothing section depends only on whether the badge is empty, whoever the
        // viewer is.
        binding.layoutCertifiedClothingService.root.visibility = if (badge.isNotEmpty()) View.VISIBLE else View.GONE

        // Only the bar for this viewer and state shows; one an earlier call showed (before the item or
        // member was known) is hidden again.
        binding.layoutMine.root.visibility = View.GONE
        binding.layoutSellState.root.visibility = View.GONE
        binding.layoutYours.root.visibility = View.GONE
        // The footer is shown here only for the owner. For other viewers,
        // setUpYoursNestedScrollViewListener reveals it near the end of the scroll.
        if (isMine) {
            binding.textFooter.visibility = View.VISIBLE
            binding.layoutMine.root.visibility = View.VISIBLE
        } else {
            if (sellState in arrayOf(SellState.HIDDEN.stateName, SellState.SOLDOUT.stateName, SellState.RESERVED.stateName)) {
                /** 3.차단된/판매된/예약된 상품 상세보기 **/
                binding.layoutSellState.root.visibility = View.VISIBLE
            } else {
                /** 4.타인의 판매 상품 상세보기 **/
                binding.layoutYours.root.visibility = View.VISIBLE
            }
        }
    }
    // TODO : refactoring needed
    private fun setUpMineBottomBarSellState(initSellState : Boolean) {
        // Lays out the owner's action buttons. With initSellState true, all six buttons are first
        // shown and chained in the order copy, modify, state change, up listing, stock, delivery.
        // Buttons are then hidden according to the current status, and reserved and sold out
        // rebuild shorter chains. Each branch sets only the buttons it names, so with false, the
        // other buttons keep their earlier visibility.
        val minLayout = binding.layoutMine
        val layout = minLayout.layoutBottom
        val constraintSet = ConstraintSet()

        if (initSellState) {
            listOf(
                minLayout.layoutActionItemCopy, minLayout.layoutActionModify, minLayout.layoutActionStateChange,
                minLayout.layoutActionUpListing, minLayout.layoutActionStock, minLayout.layoutActionDelivery
            ).forEach { it.visibility = View.VISIBLE }

            constraintSet.apply {
                clone(layout)

                /** item copy <-> modify **/
                connect(minLayout.layoutActionItemCopy.id, ConstraintSet.START, minLayout.layoutBottom.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionItemCopy.id, ConstraintSet.END, minLayout.layoutActionModify.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionModify.id, ConstraintSet.START, minLayout.layoutActionItemCopy.id, ConstraintSet.END, 0)

                /** modify <-> state change **/
                connect(minLayout.layoutActionModify.id, ConstraintSet.END, minLayout.layoutActionStateChange.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.START, minLayout.layoutActionModify.id, ConstraintSet.END, 0)

                /** state change <-> up listing **/
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.END, minLayout.layoutActionUpListing.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionUpListing.id, ConstraintSet.START, minLayout.layoutActionStateChange.id, ConstraintSet.END, 0)

                /** up listing <-> stock **/
                connect(minLayout.layoutActionUpListing.id, ConstraintSet.END, minLayout.layoutActionStock.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionStock.id, ConstraintSet.START, minLayout.layoutActionUpListing.id, ConstraintSet.END, 0)

                /** stock <-> delivery **/
                connect(minLayout.layoutActionStock.id, ConstraintSet.END, minLayout.layoutActionDelivery.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionDelivery.id, ConstraintSet.START, minLayout.layoutActionStock.id, ConstraintSet.END, 0)

                /** delivery -> parent **/
                connect(minLayout.layoutActionDelivery.id, ConstraintSet.END, minLayout.layoutBottom.id, ConstraintSet.END, 0)

                // Only the chain's two end ids are passed. The middle links come from the connect
                // calls above, and CHAIN_PACKED groups the buttons between the parent's left and
                // right edges.
                createHorizontalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    intArrayOf(minLayout.layoutActionItemCopy.id, minLayout.layoutActionDelivery.id), null, ConstraintSet.CHAIN_PACKED
                )

                applyTo(layout)
            }
        }

        // The first ad's status takes precedence whenever the item has any ads. The sell state is
        // used only when the ad list is empty. AdStatus types and SellState names are compared
        // against this one string, so their codes must not overlap.
        val currentStatus = itemViewModel.itemState.value.itemUiModel.run {
            if (ads.isNotEmpty()) ads[0].status.code
            else property.sellState.code }

        // All three ad statuses lead to the same button set: stock shown, state change and
        // delivery hidden.
        if (currentStatus == AdStatus.PAYMENT_COMPLETE.type || currentStatus == AdStatus.GRANT_WAITING.type) {
            minLayout.layoutActionStock.visibility = View.VISIBLE
            minLayout.layoutActionStateChange.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE
        } else if (currentStatus == AdStatus.ACTIVATION_WAITING.type) {
            minLayout.layoutActionStock.visibility = View.VISIBLE
            minLayout.layoutActionStateChange.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE
        } else if (currentStatus == AdStatus.ACTIVATION_RELEASE.type) {
            minLayout.layoutActionStock.visibility = View.VISIBLE
            minLayout.layoutActionStateChange.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE
        } else if (currentStatus == SellState.FORSALE.stateName) {
            minLayout.layoutActionItemCopy.visibility = View.GONE
            minLayout.layoutActionStock.visibility = View.GONE
        } else if (currentStatus == SellState.RESERVED.stateName) {
            minLayout.layoutActionItemCopy.visibility = View.GONE
            minLayout.layoutActionUpListing.visibility = View.GONE
            minLayout.layoutActionStock.visibility = View.GONE

            constraintSet.apply {
                clone(layout)

                connect(minLayout.layoutActionDelivery.id, ConstraintSet.START, layout.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionDelivery.id, ConstraintSet.END, minLayout.layoutActionModify.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionModify.id, ConstraintSet.START, minLayout.layoutActionDelivery.id, ConstraintSet.END, 0)
                connect(minLayout.layoutActionModify.id, ConstraintSet.END, minLayout.layoutActionStateChange.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.START, minLayout.layoutActionModify.id, ConstraintSet.END, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.END, layout.id, ConstraintSet.END, 0)

                createHorizontalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    intArrayOf(
                        minLayout.layoutActionDelivery.id,
                        minLayout.layoutActionStateChange.id
                    ),
                    null, ConstraintSet.CHAIN_PACKED
                )

                applyTo(layout)
            }
        } else if (currentStatus == SellState.SOLDOUT.stateName) {
            minLayout.layoutActionItemCopy.visibility = View.VISIBLE
            minLayout.layoutActionUpListing.visibility = View.GONE
            minLayout.layoutActionStock.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE

            constraintSet.apply {
                clone(layout)

                /** item copy <-> modify **/
                connect(minLayout.layoutActionItemCopy.id, ConstraintSet.START, layout.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionItemCopy.id, ConstraintSet.END, minLayout.layoutActionModify.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionModify.id, ConstraintSet.START, minLayout.layoutActionItemCopy.id, ConstraintSet.END, 0)

                /** modify <-> state change **/
                connect(minLayout.layoutActionModify.id, ConstraintSet.END, minLayout.layoutActionStateChange.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.START, minLayout.layoutActionModify.id, ConstraintSet.END, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.END, layout.id, ConstraintSet.END, 0)

                createHorizontalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    intArrayOf(
                        minLayout.layoutActionItemCopy.id,
                        minLayout.layoutActionStateChange.id
                    ),
                    null,
                    ConstraintSet.CHAIN_PACKED
                )

                applyTo(layout)
            }
        } else if (currentStatus == SellState.HIDDEN.stateName) {
            minLayout.layoutActionItemCopy.visibility = View.GONE
            minLayout.layoutActionStock.visibility = View.GONE
            minLayout.layoutActionUpListing.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE
        }
    }

    /** 관련 아이템 UI 표시 **/
    private fun setUpRelationVisibility() {
        // Called for every relation emission from collect(), including ones with an empty list.
        binding.layoutRelation.root.visibility = View.VISIBLE
    }

    /** 판매자 UI 표시 **/
    private fun setUpSellerVisibility() {
        // Called for every sellerState emission from collect(), and again from handleSeller.
        binding.layoutSeller.root.visibility = View.VISIBLE
    }

    /** 수령지 , 고유번호 등 분기처리 **/
    private fun collectMine() {
        // Besides the owner-action collectors, the address, product-id and address-id collectors
        // switch between register and completed layouts.
        lifecycleScope.launchWhenStarted {
            // Copy, sell-state and drag-up results of the owner's actions.
            launch { collectMineCopyItem() }
            launch { collectMineSellStateChange() }
            launch { collectMineDragUpCount() }

            // Any saved address shows the address layout and hides the register-address layout; an
            // empty list does the opposite.
            launch { itemViewModel.addressListState.collect { addressListState ->
                val isExistedAddress = addressListState.addressList.isNotEmpty()
                binding.layoutMine.layoutAddress.root.visibility = if (isExistedAddress) View.VISIBLE else View.GONE
                binding.layoutMine.layoutRegisterAddress.root.visibility = if (isExistedAddress) View.GONE else View.VISIBLE
            } }

            // An empty id shows the register layout; a non-empty id shows the completed layout
            // with the id. Only the layout for the current case is made visible here.
            launch { itemViewModel.itemProductIdState.collect { sellState ->
                val itemProductId = sellState.itemProductId
                if (itemProductId.isEmpty()) binding.layoutMine.layoutRegisterProductId.root.visibility = View.VISIBLE
                else {
                    binding.layoutMine.layoutProductIdComplete.run {
                        root.visibility = View.VISIBLE
                        textProductId.text = itemProductId
                    }
                }
            } }

            // A non-empty address id shows the completed layout and hides the register-address
            // layout. This overrides what the address-list collector set, so the last emission of
            // the two decides.
            launch {
                itemViewModel.itemAddressIdState.collect { sellState ->
                    val addressId = sellState.addressId
                    when (addressId.isEmpty()) {
                        true -> binding.layoutMine.layoutRegisterAddress.root.visibility = View.VISIBLE
                        else -> {
                            binding.layoutMine.run {
                                layoutAddressComplete.run {
                                    root.visibility = View.VISIBLE
                                    textAddressDetail.text = addressId
                                }
                                layoutRegisterAddress.root.visibility = View.GONE
                            }
                        } } } }
        }
    }

    /** 쿠폰·관련 아이템 UI 분기처리 **/
    private fun collectCoupon() {
        // Starts the coupon issue and coupon list collectors, then two collectors for the
        // select-coupon label.
        lifecycleScope.launchWhenStarted {
            launch { runCollectCouponIssue() }
            launch { runCollectCouponItem() }

            launch {
                // This collector and the couponSelectedState collector below both write the same
                // text view, so the flow that emits last decides the label.
                itemViewModel.existCouponUiState.collect { uiState ->
                    val isClickedSelectedCoupon =
                        uiState.isClickedSelectedCoupon
                    binding.layoutRelation.layoutCouponExisted.layoutSelectCoupon.textContent.text =
                        when (isClickedSelectedCoupon) {
                            true -> "쿠폰 선택하시고, 할인받기"
                            else -> "사용 가능한 쿠폰 보기"
                        }
                }
            }

            launch {
                itemViewModel.couponSelectedState.collect { couponSelectedState ->
                    val couponSelectedClicked =
                        couponSelectedState.isCouponSelectedClicked
                    binding.layoutRelation.layoutCouponExisted.layoutSelectCoupon.textContent.text =
                        when (couponSelectedClicked) {
                            true -> "쿠폰 미사용"
                            else -> "사용 가능한 쿠폰 보기"
                        }
                }
            }
        }
    }

    /** 엑티비티 실행 콜렉터 묶음 **/
    private fun collect() {
        // Every collector runs in its own child coroutine, so a slow one does not hold up the
        // others. All of them pause while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            launch { itemViewModel.itemState.collect { setUpItemVisibility() } }
            launch { itemViewModel.memberIdx.collect { setUpItemVisibility() } }
            // Rebuilds the owner bar's chains on every item emission, including for non-owners,
            // whose owner bar stays hidden.
            launch { itemViewModel.itemState.collect { setUpMineBottomBarSellState(true) } }
            launch { itemViewModel.sellStateChangeState.collect { setUpMineBottomBarSellState(false) } }
            launch { itemViewModel.relationItemState.collect { setUpRelationVisibility() } }
            launch { itemViewModel.sellerState.collect { setUpSellerVisibility() } }
            // Each toastState value is shown as a short Toast.
            launch { itemViewModel.toastState.collect { message -> Toast.makeText(this@ItemViewActivity, message, Toast.LENGTH_SHORT).show() } }
            // Any finishState emission closes the screen; the value itself is ignored.
            launch { itemViewModel.finishState.collect { finish() } }

            // Item, seller and relation data and their updates fill the sections once loaded.
            launch { runCollectItem() }
            launch { runCollectItemUpdate() }
            launch { runCollectInteractionErrorMessage() }
            launch { runCollectSeller() }
            launch { runCollectRelationItem() }
            launch { runCollectSellerUpdate() }
            launch { runCollectSellerItemsUpdate() }
            launch { runCollectRelationItemsUpdate() }
        }
    }


    /**
     * collectLatest cancels the handling of an older state when a newer one arrives. On success,
     * canQuick chooses between the fast-payment bottom sheet and the full payment screen. Both
     * receive the category names at indices 0 and 1, so the item needs at least two categories.
     */
    internal suspend fun collectEscrowValid() {
        paymentViewModel.escrowValidPayment.collectLatest { state ->
            showProgressBar(state)
            when (state) {
                is Resource.Success -> {
                    with(itemViewModel.itemState.value) {
                        val parentCategoryName =
                            itemUiModel.categories[PARENT_CATEGORY_INDEX].name
                        val childCategoryName =
                            itemUiModel.categories[CHILD_CATEGORY_INDEX].name
                        val viewRefer = ItemHelper.getReferralViewLocation(intent)
                        val listType = ItemHelper.getReferralListType(intent)

                        // Quick payment opens the bottom sheet, otherwise the full payment screen
                        if (state.value.data?.canQuick.orFalse()) {
                            HellopayFastPaymentFragmentDialog.newInstance(
                                itemIdx = itemIdx,
                                parentCategory = parentCategoryName,
                                childCategory = childCategoryName,
                                viewLocation = viewRefer,
                                listType = listType,
                            )
                                .safeShow(
                                    supportFragmentManager,
                                    "bottom_sheet_hellopay_fast_payment_dialog"
                                )
                        } else {
                            // The full payment screen gets the single item index under
                            // ITEM_IDX_LIST, the direct deal type, and the referral location and
                            // list type read from this intent.
                            IntentBuilder.getBuilder(
                                this@ItemViewActivity,
                                HellopayActivity::class.java
                            )
                                .withParams(
                                    "ITEM_IDX_LIST",
                                    itemIdx
                                )
                                .withParams(
                                    "DEAL_INTENT_TYPE",
                                    Define.DealIntentType.DIRECT.type
                                )
                                .withParams(
                                    "FROM",
                                    ActivityType.ITEM_VIEW_ACTIVITY.type
                                )
                                .withParams(
                                    "VIEW_LOCATION",
                                    viewRefer
                                )
                                .withParams(
                                    "LIST_TYPE",
                                    listType
                                )
                                .withParams(
                                    "PARENT_CATEGORY_NAME",
                                    parentCategoryName
                                )
                                .withParams(
                                    "CHILD_CATEGORY_NAME",
                                    childCategoryName
                                )
                                .startActivity()
                        }
                    }
                }

                is Resource.Failure -> {
                    showToast(state.message)
                }

                is Resource.Error -> {
                    showToast(getString(R.string.error_display_network))
                }

                else -> Unit
            }
        }
    }

    /**
     * Writes the dismissal to Pref, so setUpMineToolbarInsightTooltip keeps the tooltip gone on
     * later visits.
     */
    private fun onInsightTooltipDismissed(binding: ActivityItemViewBinding, view: View) {
        Pref.setInsightTooltip(true)
        binding.layoutInsightBalloonTooltip.visibility = View.GONE
    }

    /**
     * Same Pref write as above, but it hides whichever layout it is given.
     */
    private fun onToolbarInsightTooltipDismissed(layout: ConstraintLayout, _view: View) {
        Pref.setInsightTooltip(true)
        layout.visibility = View.GONE
    }

    /**
     * Hides the tooltip and tells the view model not to show the free-payment tooltip again. The
     * scroll listener reads a flag of the same name from sellerState.
     */
    private fun onYoursBalloonTooltipDismissed(
        binding: ItemViewYoursBinding,
        activity: ItemViewActivity,
        view: View,
    ) {
        binding.layoutBalloonTooltip.visibility = View.GONE
        val itemViewModel = activity.itemViewModel
        itemViewModel.updateAiCommissionTooltip(shouldShowFreePaymentTooltip = false)
    }

    /**
     * A successful copy shows a toast and closes this screen.
     */
    internal suspend fun collectCopyItem() {
        sellerViewModel.copyItemState.collectLatest { state: Resource<out BaseEntity> ->
            showProgressBar(state)
            when (state) {
                is Resource.Success -> {
                    showToast(getString(R.string.alert_copy_complete))
                    finish()
                }

                is Resource.Failure -> {
                    showToast(state.message)
                }

                is Resource.Error -> {
                    showToast(getString(R.string.error_display_network))
                }

                else -> Unit
            }
        }
    }

    /**
     * On success, the view model's updateItemSellState returns the code and name to act on. Sold
     * out refreshes the thumbnail label and owner bar, opens review-member selection and posts the
     * item to the profile. Hidden posts the item and finishes. Any other state toasts the new
     * name, refreshes, and posts the item.
     */
    internal suspend fun collectSellStateChange() {
        sellerViewModel.sellState.collectLatest { state: SellerItemViewModel.SellState ->
            showProgressBar(state.status)
            when (state.status) {
                is Resource.Success -> {
                    val (sellStateCode, sellStateName) = itemViewModel.updateItemSellState(
                        state.sellStateCode,
                        state.sellStateName
                    )
                    val item = itemViewModel.itemState.value.itemUiModel
                    when (sellStateCode) {
                        SellState.SOLDOUT.stateName -> {
                            setUpMineThumbSellState()
                            setUpMineBottomBarSellState(initSellState = true)
                            showReviewMemberSelectActivity(item.title)
                            sendItemToMemberProfileActivity(item)
                        }

                        SellState.HIDDEN.stateName -> {
                            showToast(getString(R.string.alert_state_change_to_hidden))
                            sendItemToMemberProfileActivity(item)

                            finish()
                        }

                        else -> {
                            showToast(getString(R.string.alert_sellstate_changed, sellStateName))
                            setUpMineThumbSellState()
                            setUpMineBottomBarSellState(initSellState = true)
                            sendItemToMemberProfileActivity(item)
                        }
                    }
                }

                is Resource.Failure -> {
                    showToast(state.status.message)
                }

                is Resource.Error -> {
                    showToast(getString(R.string.error_display_network))
                }

                else -> Unit
            }
        }
    }

    /**
     * The spinner follows only the paid request's state. The drag-up dialog opens only when both
     * requests succeed. Failures are checked for free first, then paid, then errors, so each
     * emission shows at most one toast.
     */
    internal suspend fun collectDragUpCount() {
        sellerViewModel.dragUpCountState.collectLatest { state: SellerItemViewModel.DragUpCountState ->
            showProgressBar(state.paid)
            when {
                state.free is Resource.Success && state.paid is Resource.Success -> {
                    val result = Pair(
                        state.freeCount,
                        state.paidCount
                    )

                    val itemDetailViewEntity: ItemDetailViewEntity =
                        itemViewModel.itemState.value.let { state ->
                            state.itemUiModel
                        }.toUiModelToEntity()

                    // newInstance receives the paid count before the free count. The
                    // "PAID_DRAG_UP" tag is how handleScheduleActivityResult finds this fragment
                    // later.
                    DialogUtil.showCustomBottomDialogFragment(
                        this.supportFragmentManager,
                        PaidDragUpFragment.newInstance(
                            itemDetailViewEntity,
                            itemIdx,
                            false,
                            result.second,
                            result.first,
                        ),
                        "PAID_DRAG_UP"
                    )
                }

                state.free is Resource.Failure -> {
                    showToast(state.free.message)
                }

                state.paid is Resource.Failure -> {
                    showToast(state.paid.message)
                }

                state.free is Resource.Error || state.paid is Resource.Error -> {
                    showToast(getString(R.string.error_display_network))
                }
            }
        }
    }

    /**
     * Only non-empty lists are passed on. handleCouponItem then reads the view model's value again
     * rather than the emitted state.
     */
    internal suspend fun collectCouponItem() {
        couponViewModel.couponItemState.collectLatest { state: CouponViewModel.CouponItemState ->
            if (state.couponItems.isEmpty().not()) {
                handleCouponItem()
            }
        }
    }

    /**
     * Success with a filled model runs handleItem. Failure shows a dialog in which both confirm
     * and dismiss finish the screen with the exit transition. Error finishes immediately.
     */
    suspend fun collectItem() {
        itemViewModel.itemState.collectLatest { itemUiState ->
            val state = itemUiState.status

            showProgressBar(state)

            when (state) {
                is Resource.Success -> {
                    // Checks the view model's current state, not only the emitted one
                    if (itemViewModel.itemState.value.itemUiModel.hasUiModel.not()) return@collectLatest
                    handleItem()
                }

                is Resource.Failure -> {
                    DialogUtil.showDialog(
                        this,
                        null,
                        state.message,
                        getString(R.string.confirm),
                        { _, _ -> ActivityCompat.finishAfterTransition(this) },
                    ).setOnDismissListener {
                        ActivityCompat.finishAfterTransition(this)
                    }
                }

                is Resource.Error -> {
                    getString(R.string.error_network)
                    finish()
                }

                else -> Unit
            }
        }
    }

    /**
     * A wish change updates only the summary count and the bottom bar, without rebuilding the
     * screen.
     */
    suspend fun collectItemUpdate() {
        itemViewModel.updateItem.collectLatest { item ->
            setSummaryWishCount(item)
            setYoursBottomBarWishInfo(item)
        }
    }

    /**
     * Shows failure messages and network errors from interactions such as wish and follow.
     */
    suspend fun collectInteractionErrorMessage() {
        itemViewModel.serverErrorOrFailure.collectLatest { result ->
            when (result) {
                is Resource.Failure -> showToast(result.message)
                is Resource.Error -> showToast(getString(R.string.error_display_network))
                else -> Unit
            }
        }
    }

    /**
     * Shows the issue result as a toast, with the spinner following the request state.
     */
    suspend fun collectCouponIssue() {
        couponViewModel.couponIssue.collectLatest { state ->
            showProgressBar(state)

            when (state) {
                is Resource.Success -> showToast(getString(R.string.toast_coupon_issued))
                is Resource.Failure -> showToast(state.message)
                is Resource.Error -> showToast(getString(R.string.error_display_network))

                else -> Unit
            }
        }
    }

    /**
     * The state is read again from the view model rather than from the emitted value. Nothing
     * happens until seller info or seller items have a model; handleSeller then runs on every such
     * emission.
     */
    suspend fun collectSeller() {
        itemViewModel.sellerState.collectLatest {
            val sellerState = itemViewModel.sellerState.value
            val hasSellerInfo = sellerState.sellerUiModel.hasUiModel
            val hasSellerItems = sellerState.sellerItemUiModel.hasUiModel
            if (hasSellerInfo.not() && hasSellerItems.not()) return@collectLatest

            handleSeller()
        }
    }

    /**
     * Nothing happens while the relation list is empty. Otherwise handleRelationItem runs for
     * every emission.
     */
    suspend fun collectRelationItem() {
        itemViewModel.relationItemState.collectLatest {
            if (itemViewModel.relationItemState.value.relationItems.isEmpty()) return@collectLatest

            handleRelationItem()
        }
    }

    /**
     * Only the follow texts change; the rest of the seller card stays as it was.
     */
    suspend fun collectSellerUpdate() {
        itemViewModel.updateSellerInfo.collectLatest { sellerInfoUiModel ->
            setSellerFollowing(sellerInfoUiModel.sellerInfo)
        }
    }

    /**
     * Swaps the list inside the existing adapter. If setUpSeller has not set a SellerItemAdapter
     * (three or fewer items), the safe cast makes this do nothing.
     */
    suspend fun collectSellerItemsUpdate() {
        itemViewModel.updateSellerItems.collectLatest { items ->
            (binding.layoutSeller.recyclerView.adapter as? SellerItemAdapter)
                ?.submitList(items.toMutableList())
        }
    }

    suspend fun collectRelationItemsUpdate() {
        itemViewModel.updateRelationItems.collectLatest { items ->
            (binding.layoutRelation.recyclerView.adapter as? RelationItemAdapter)
                ?.submitList(items.toMutableList())
        }
    }

   /**
    * The owner check uses the same AndroidUtils.isMine test on the current member index as
    * setUpItemVisibility, so the chosen branch matches the bar shown.
    */
   private fun handleItem() {
        if (AndroidUtils.isMine(itemViewModel.memberIdx.value)) handleMine()
        else handleYours()
    }

    private val infoLayoutHeightList = mutableListOf<Int>()

    private var isAnimating = false


    /**
     * ## 번들 할인 모듈 처리 ##
     */
    private fun handleBundleDiscount() {

    }

    /**
     * Order matters here. Visibility is set first, so each set-up's root.isVisible guard passes.
     * setUpMineInteractionListener comes last and replaces the tooltip close listener set earlier.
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
     * Data requests go out first; their results arrive through the seller, relation and coupon
     * collectors. The item sections are then filled from the item already loaded.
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

    /**
     * setUpSellerVisibility runs first, so the visibility guards in the banner and seller set-ups
     * pass.
     */
    private fun handleSeller() {
        setUpSellerVisibility()
        setUpYoursBundleDiscountFloatingBanner()
        setUpSeller()
        setUpSellerListener()
        setUpYoursInteractionListener()
        setUpYoursAppBarLayoutListener()
        setUpYoursNestedScrollViewListener()
    }

    /**
     * Visibility is set before setUpRelation so its guard passes. The extra shopping request is
     * made only once relation items exist.
     */
    private fun handleRelationItem() {
        setUpRelationVisibility()
        setUpRelation()
        bindGetNaverShoppingItem()
    }


    /**
     * Maps the pager position to a 1-based image number. With 2 images, position 1073741822 shows
     * 1 and 1073741823 shows 2. imageCount must not be 0; setUpThumb calls this only when size >
     * 0.
     */
    fun updateThumbIndicator(currentPage: Int, imageCount: Int) {
        // 무한 스크롤 위치를 실제 이미지 위치(1부터)로 변환
        val indicatorPagePosition = currentPage % imageCount + 1
        val positionText = getString(R.string.indicator_page_position_text_format, indicatorPagePosition)
        val lengthText = getString(R.string.indicator_length_text_format, imageCount)
        binding.layoutThumb.run {
            textIndicator.text = positionText
            textIndicatorLength.text = lengthText
        }
    }

    /**
     * The summary uses plain toString, while the bottom bar uses toThreeDigitsFormat for the same
     * count.
     */
    private fun setSummaryWishCount(item: ItemUiModel) {
        binding.layoutSummary.textWishCount.text = item.count.wish.toString()
    }

    /**
     * The icon is chosen by isWish, and the count comes from the same model, so both always
     * reflect one item state.
     */
    private fun setYoursBottomBarWishInfo(item: ItemUiModel) {
        binding.layoutYours.run {
            imgWish.setImageResource(
                if (item.activity.isWish) R.drawable.ico_wish_s_90x90
                else R.drawable.ico_wish_b_90x90
            )
            textWishCount.text = item.count.wish.toThreeDigitsFormat()
        }
    }

    /**
     * Replaces the close listener set in setUpMineToolbarInsightTooltip. The tooltip becomes
     * INVISIBLE and keeps its space, the toolbar badge appears, and Pref is not written here.
     */
    private fun setUpMineInteractionListener() {
        binding.apply {
            imgInsightBalloonTooltipClose.setOnClickListener {
                layoutInsightBalloonTooltip.visibility = View.INVISIBLE
                layoutToolbar.textBalloonInsightBadge.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Closing the balloon tooltip shows a badge in its place. Tapping the event banner redirects
     * to the seller's store with the viewer's member index.
     */
    private fun setUpYoursInteractionListener() {
        binding.layoutYours.run {
            val context = root.context
            imgBalloonTooltipClose.setOnClickListener {
                constraintTooltip.visibility = View.GONE
                textTooltipBadge.visibility = View.VISIBLE
            }

            textEvent.setOnClickListener {
                val memberIdx = itemViewModel.memberIdx.value

                val builder = IntentBuilder.getBuilder(context).withParams(
                    "FROM", ActivityType.ITEM_VIEW_ACTIVITY.type
                ).withParams(
                    "IS_ITEM_DETAIL_SALE_BANNER", true
                )
                AppUrlScheme.redirectStore(memberIdx, builder)
            }
        }
    }

    /**
     * Close, search, report and share, shared by both owner and non-owner paths.
     */
    private fun setUpToolbarListener() {
        binding.layoutToolbar.run {
            imgClose.setOnClickListener {
                finish()
            }

            imgSearch.setOnClickListener {
                IntentBuilder.getBuilder(this@ItemViewActivity, SearchActivity::class.java)
                    .startActivity()
            }

            // The report sheet gets the extra report items from the item state at tap time.
            imgReport.setOnClickListenerWithItemState { state ->
                val reportContentUiModel = state.extraReportUiModel.items
                ItemReportBottomSheetDialogFragment(
                    itemIdx = itemIdx,
                    extraReportItems = reportContentUiModel
                ).safeShow(supportFragmentManager, "bottom_sheet_dialog_report")
            }

            // Shares the item's share link using the model current at tap time.
            imgShare.setOnClickListenerWithItem {
                this@ItemViewActivity.shareText(it.share.linkUrl)
            }
        }
    }

    /**
     * Opened with request code 3011. An OK result with that code goes to the 3011 branch of
     * onActivityResult, which re-posts the item and restarts the screen.
     */
    private fun setUpMineToolbarListener() {
        binding.layoutToolbar.run {
            imgInsight.setOnClickListener {
                IntentBuilder.getBuilder(
                    this@ItemViewActivity, ProductEfficiencyActivity::class.java
                ).withParams("ITEM_IDX", itemIdx).withRequestCode(UPDATE_ITEM_REQUEST_CODE)
                    .startActivity()
            }
        }
    }

    /**
     * The brand listener is attached even with no brand; isEnabled = false from setUpSummary keeps
     * it from firing.
     */
    private fun setUpSummaryListener() {
        binding.layoutSummary.run {
            textBrandName.setOnClickListenerWithItem(action = BrandSearchClickListener(textBrandName, this@ItemViewActivity))
        }
    }

    /**
     * Only owners get this listener, which opens the list of members who wished the item.
     */
    private fun setUpMineSummaryListener() {
        binding.layoutSummary.textWishCount.setOnClickListener {
            IntentBuilder.getBuilder(this@ItemViewActivity, ItemWishedListActivity::class.java)
                .withParams("ITEM_IDX", itemIdx).startActivity()
        }
    }

    /**
     * The listeners read sellerState when tapped, so they see seller data loaded after this call.
     */
    private fun setUpSellerListener() {
        binding.layoutSeller.run {
            val context = root.context

            layoutSellerShop.setOnClickListenerWithSeller(
                action = SellerRedirectListener(context)
            )

            // The current following flag is passed along with the member index, so the view model
            // knows which way to toggle.
            layoutFollow.setOnClickListenerWithSeller {
                itemViewModel.onFollowClicked(
                    it.sellerInfo.memberIdx, it.sellerInfo.isFollowing
                )
            }

            layoutBundleDiscountEvent.apply {
                layoutEnableBundleDiscount.setOnClickListenerWithSeller(
                    action = SellerStoreRedirectOne(context)
                )

                layoutDisableBundleDiscount.setOnClickListenerWithSeller(
                    action = SellerStoreRedirectTwo(context)
                )
            }
        }
    }

    /**
     * Each button re-checks the item's permissions and state at tap time instead of relying only
     * on the visibility set by setUpMineBottomBarSellState.
     */
    private fun setUpMineBottomBarListener() {
        binding.layoutMine.run {
            layoutActionItemCopy.setOnClickListenerWithItem {
                val isAdItem = it.property.sellState.isDeal
                val sellState = it.property.sellState.code
                val deliveryMethod = it.property.delivery.method.code

                if (ParcelMethod.HELLOPARCEL.code == deliveryMethod) { // 헬로택배 상품은 글 복사가 불가능합니다.
                    DialogUtil.showDialog(
                        this@ItemViewActivity,
                        null,
                        getString(R.string.alert_copy_item_can_not_hello_parcel_item),
                        getString(R.string.confirm)
                    )
                } else if (SellState.FORSALE.stateName != sellState && isAdItem) {
                    // Copying goes ahead only for a deal item that is not for sale. A sold-out
                    // deal item is copied; a for-sale one gets the dialog below.
                    sellerViewModel.copyItem(
                        itemIdx = itemIdx,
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
                IntentBuilder.getBuilder(this@ItemViewActivity, ItemEditActivity::class.java)
                    .withParams(
                        "ITEM_ENTITY", it.toUiModelToEntity()
                    ).withParams("ITEM_IDX", itemIdx)
                    .withRequestCode(UPDATE_ITEM_REQUEST_CODE).startActivity()
            }

            // The permission toast does not return, so showSellStateChangeDialog runs after it in
            // both cases.
            layoutActionStateChange.setOnClickListenerWithItem {
                if (!it.authority.canUpdate) {
                    showToast(getString(R.string.alert_can_not_use_in_purchase_item))
                }

                showSellStateChangeDialog(it)
            }

            // The drag-up count is fetched only for an updatable, for-sale item.
            // collectDragUpCount then opens the dialog.
            layoutActionUpListing.setOnClickListenerWithItem {
                val isMine = it.authority.canUpdate
                val sellState = it.property.sellState.code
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

            // The stock button skips the permission checks and opens ad management for this item.
            layoutActionStock.setOnClickListener {
                IntentBuilder.getBuilder(
                    this@ItemViewActivity, AdHomeManageViewActivity::class.java
                ).withParams("ITEM_IDX", itemIdx).startActivity()
            }

            // Checks run in order: permission, then parcel ability, then hidden state. The first
            // failing check shows its toast.
            layoutActionDelivery.setOnClickListenerWithItem {
                val isMine = it.authority.canUpdate
                val isParcelable = it.authority.canParcel
                val sellState = it.property.sellState.code
                if (!isMine) {
                    showToast(getString(R.string.alert_can_not_use_in_purchase_item))
                } else if (!isParcelable) {
                    showToast(getString(R.string.alert_can_not_delivery))
                } else if (SellState.HIDDEN.stateName == sellState) {
                    showToast(getString(R.string.alert_can_not_use_function_hidden_item))
                } else {
                    IntentBuilder.getBuilder(
                        this@ItemViewActivity, DeliveryReservationActivity::class.java
                    ).withParams("ITEM_IDX", itemIdx).startActivity()
                }
            }
        }
    }


    /**
     * The three listeners read the item model at tap time.
     */
    private fun setUpYoursBottomBarListener() = with(binding.layoutYours) {
        // The wish state goes to the view model with a third argument of true, unlike the list
        // adapters' wishClickListener path.
        setOnClickListenerWithItem(layoutWish) { item ->
            val isWish = item.activity.isWish
            itemViewModel.onWishClicked(itemIdx, isWish, true)
        }

        setOnClickListenerWithItem(textHelloTalk) { item ->
            if (!item.authority.canChat) return@setOnClickListenerWithItem
            // Needs at least two categories; with fewer, categories[CHILD_CATEGORY_INDEX] throws
            // before the chat screen opens.
            IntentBuilder.getBuilder(this@ItemViewActivity, HellotalkConversationActivity::class.java)
                .withParams("ITEM_IDX", itemIdx)
                .withParams("SEARCH_FILTER", searchFilter)
                .withParams("MEMBER_NICK", item.member.identity.nick)
                .withParams("PARENT_CATEGORY_NAME", item.categories[PARENT_CATEGORY_INDEX].name)
                .withParams("CHILD_CATEGORY_NAME", item.categories[CHILD_CATEGORY_INDEX].name)
                .withParams("FROM", ActivityType.ITEM_VIEW_ACTIVITY.type)
                .startActivity()

            HMLogManager.sendSearchEvent(
                "search_action",
                searchFilter,
                "hellotalk"
            )
        }

        // Without payment permission only a toast is shown. Otherwise the escrow check runs, and
        // collectEscrowValid picks the payment screen.
        setOnClickListenerWithItem(textHelloPay) { item ->
            if (!item.authority.canPayment){
                ToastUtil.showToast(R.string.alert_can_not_hellopay)
            }
            else {
                paymentViewModel.escrowValidPayment(itemIdx)
            }
        }
    }

    /**
     * Items with a badge are skipped. When the seller has discounts, the scroll view turns white
     * once the app bar has collapsed at all (offset below 0) and tinted when fully expanded. post
     * applies the change on the next message-loop pass.
     */
    private fun setUpYoursAppBarLayoutListener() = with(binding) {
        layoutThumb.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, i ->
                val item = itemViewModel.itemState.value.itemUiModel
                if (item.badge.isNotEmpty()) return@OnOffsetChangedListener

                val sellerInfo = itemViewModel.sellerState.value.sellerUiModel
                val discounts = sellerInfo.sellerSellInfo.discounts
                if (discounts.isNotEmpty()) {
                    nestedScrollView.post {
                        if (i < 0) {
                            nestedScrollView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@ItemViewActivity,
                                    R.color.BG_FFFFFF
                                )
                            )
                        } else {
                            nestedScrollView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@ItemViewActivity,
                                    R.color.BG_502E1A10
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Handles two things on scroll: the free-payment tooltip and a one-time footer reveal.
     */
    private fun setUpYoursNestedScrollViewListener() = with(binding) {
        nestedScrollView.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                // This flag belongs to the listener object, so the footer is revealed at most once
                // for each listener set.
                var isEndReached = false

                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    val uiModel = itemViewModel.sellerState.value.aiCommissionUiModel
                    val hasUiModel = uiModel.hasUiModel
                    val shouldShowTooltip = uiModel.shouldShowFreePaymentTooltip

                    // The tooltip shows when scrollY is at least SCROLL_Y (10) and hides above
                    // that point. Visibility is written only when it changes.
                    if (hasUiModel && shouldShowTooltip) {
                        nestedScrollView.post {
                            val shouldShow = scrollY >= SCROLL_Y
                            with(binding) {
                                val isVisible = layoutYours.layoutBalloonTooltip.isVisible
                                if (isVisible != shouldShow) {
                                    layoutYours.layoutBalloonTooltip.isVisible = shouldShow
                                }
                            }
                        }
                    }

                    if (isEndReached) return
                    val childHeight = nestedScrollView.getChildAt(0).height
                    val parentHeight = nestedScrollView.height
                    // diff is the distance left to the bottom. For example, a child 3000 high in a
                    // 2000-high view scrolled to 920 gives 80, which is within 100, so the footer
                    // is revealed.
                    val diff = childHeight - parentHeight - nestedScrollView.scrollY
                    // Show the footer once the scroll is within 100px of the bottom
                    if (!isEndReached && diff <= 100) {
                        textFooter.isGone = false
                        isEndReached = true
                    }
                }
            }
        )
    }

    /**
     * These three helpers read the view model when clicked, not when the listener is attached, so
     * later state updates reach the action.
     */
    private fun setOnClickListenerWithItemState(
        view: View,
        action: (ItemViewViewModel.ItemState) -> Unit
    ) {
        view.setOnClickListener {
            action(itemViewModel.itemState.value)
        }
    }

    private fun setOnClickListenerWithItem(
        view: View,
        action: (ItemUiModel) -> Unit
    ) {
        view.setOnClickListener {
            action(itemViewModel.itemState.value.itemUiModel)
        }
    }

    private fun setOnClickListenerWithSeller(
        view: View,
        action: (ItemSellerInfoUiModel) -> Unit
    ) {
        view.setOnClickListener {
            action(itemViewModel.sellerState.value.sellerUiModel)
        }
    }

    /**
     * The JvmName annotations are needed because each extension has the same JVM signature (View,
     * Function1) as the member helper it forwards to.
     */
    @JvmName("setOnClickListenerWithItemStateOnView")
    private fun View.setOnClickListenerWithItemState(action: (ItemViewViewModel.ItemState) -> Unit) =
        setOnClickListenerWithItemState(this, action)

    @JvmName("setOnClickListenerWithItemOnView")
    private fun View.setOnClickListenerWithItem(action: (ItemUiModel) -> Unit) =
        setOnClickListenerWithItem(this, action)

    @JvmName("setOnClickListenerWithSellerOnView")
    private fun View.setOnClickListenerWithSeller(action: (ItemSellerInfoUiModel) -> Unit) =
        setOnClickListenerWithSeller(this, action)

    /**
     * List positions map to SellState through getSellStateFromPosition, and the array's last entry
     * is the hide action. Choosing the item's current state (names compared without whitespace)
     * toasts and closes. Choosing hide on an already hidden item toasts and closes. Hide needs a
     * confirm dialog; any other state is changed immediately.
     */
    private fun showSellStateChangeDialog(
        item: ItemUiModel
    ) {
        val sellStateArray = this@ItemViewActivity.resources
            .getStringArray(R.array.sell_state)
            .toMutableList()
        val adapter = BasicBottomSheetRecAdapter(this@ItemViewActivity)
        adapter.addAll(sellStateArray)
        val dialog =
            DialogUtil.showBottomListDialog(this@ItemViewActivity, adapter)
        adapter.setOnSelectedListener { position ->
            val itemSellState = item.property.sellState.name.removeAllWhitespace()
            val sellState = item.property.sellState.code
            val sellStateFromPosition = SellState.getSellStateFromPosition(position)
            val sellName1 = sellStateFromPosition.displayName.removeAllWhitespace()
            // e.g. if the item's state name and the chosen display name are equal once spaces are
            // removed, nothing is sent.
            if (itemSellState == sellName1) {
                ToastUtil.showToast(getString(R.string.alert_already_state_item, sellName1))
                dialog.dismiss()
                return@setOnSelectedListener
            } else {
                if (position == sellStateArray.size - 1
                    && sellState == SellState.HIDDEN.stateName
                ) {
                    ToastUtil.showToast(R.string.alert_already_hidden_state_item)
                    dialog.dismiss()
                    return@setOnSelectedListener
                }
            }
            val (sellStateCode, sellStateName) =
                sellStateFromPosition.stateName to sellStateFromPosition.displayName
            // The last entry hides the item and needs a confirmation first
            if (position == sellStateArray.size - 1) {
                // The list dialog is dismissed only when the confirm button is pressed. Cancelling
                // leaves the state list open.
                DialogUtil.showDialog(
                    this@ItemViewActivity,
                    getString(R.string.dialog_title_item_edit_state_change_hidden),
                    getString(R.string.dialog_content_item_edit_state_change_hidden),
                    getString(R.string.hidden),
                    getString(R.string.cancel),
                    { _, _ ->
                        sellerViewModel.sellStateChange(
                            itemIdx,
                            sellStateCode,
                            sellStateName
                        )
                        dialog.dismiss()
                    }
                )
                return@setOnSelectedListener
            } else {
                // The result arrives through collectSellStateChange.
                sellerViewModel.sellStateChange(itemIdx, sellStateCode, sellStateName)
                dialog.dismiss()
            }
        }
    }

    /**
     * Opens review-member selection with this item's index and title.
     */
    private fun showReviewMemberSelectActivity(title: String) {
        IntentBuilder.getBuilder(this@ItemViewActivity, ReviewMemberSelectActivity::class.java)
            .withParams("ITEM_IDX", itemIdx)
            .withParams("ITEM_TITLE", title)
            .startActivity()
    }

    /**
     * Converts the model to a list element and posts it, so any registered profile screen can
     * refresh that item.
     */
    fun sendItemToMemberProfileActivity(item: ItemUiModel) {
        val convertedItem = item.toUiModelToItemElement()
        EventBusUtil.post(ProfileItemRefreshEvent(convertedItem))
    }

    // Reopens this screen without transition animations
    private fun restartActivity() {
        // Reuses this activity's own intent, so the item index, meta and filter extras survive the
        // restart, and the new instance reloads the item.
        val intent = intent
        // Zero animations are requested both before starting and after finishing, so neither the
        // opening nor the closing transition plays.
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    private fun showToast(message: String) {
        ToastUtil.showToast(message)
    }

    /**
     * Only RESULT_OK results are handled. Any exception thrown while handling them is logged
     * rather than rethrown.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if(resultCode == Activity.RESULT_OK) {
                // The first branch matches a requestCode equal to RESULT_OK's value (-1), 12000 or
                // 12001, and passes it to the schedule handler.
                when(requestCode) {
                    in listOf(Activity.RESULT_OK, 12000, 12001) -> {
                        handleScheduleActivityResult(requestCode, resultCode, data)
                    }
                    // For a sold-out item whose result carries ITEM_STATE_CHANGE true,
                    // review-member selection opens and nothing else happens. Any other case posts
                    // the item to the profile and restarts this screen to reload it.
                    ALL_ITEM_DELETE_ITEM_REQUEST_CODE -> {
                        val itemUiModel = itemViewModel.itemState.value.itemUiModel
                        val sellState = itemUiModel.property.sellState.code
                        if (SellState.SOLDOUT.stateName == sellState) {
                            if (data?.getBooleanExtra("ITEM_STATE_CHANGE", false).orFalse()) {
                                showReviewMemberSelectActivity(itemUiModel.title)
                                return
                            }
                        }
                        sendItemToMemberProfileActivity(itemUiModel)
                        restartActivity()
                    }
                    // Results with codes 2002 and 40002 are forwarded to the fast-payment sheet,
                    // found by the tag used in collectEscrowValid. Nothing happens if it is not
                    // showing.
                    2002,
                    40002 -> {
                        val fragment = supportFragmentManager.findFragmentByTag("bottom_sheet_hellopay_fast_payment_dialog")
                        fragment?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(e.message, e)
        }
    }

    /**
     * Acts only when the result carries DRAG_UP_SCHEDULE_IDX. It then stores the value on the
     * current model and forwards the result to the drag-up fragment found by its "PAID_DRAG_UP"
     * tag.
     */
    private fun handleScheduleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data?.hasExtra("DRAG_UP_SCHEDULE_IDX").orFalse()) {
            val itemUiModel = itemViewModel.itemState.value.itemUiModel
            // Writes directly into the model held by itemState, without emitting a new state, so
            // collectors are not notified.
            itemUiModel.dragup.scheduleIdx = data?.getStringExtra("DRAG_UP_SCHEDULE_IDX") ?: ""
            val fragment = supportFragmentManager.findFragmentByTag("PAID_DRAG_UP")
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Later puts overwrite earlier keys. Meta can replace keyword, viewLocation and listType, but
     * feedPosition, tag, sortType and deep-link values are written after meta and overwrite any
     * meta keys with the same names.
     */
    private fun getTrackingParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["keyword"] = searchFilter.keyword ?: ""
        params["viewLocation"] = ItemHelper.getReferralViewLocation(intent)
        params["listType"] = intent.getStringExtra("LIST_TYPE") ?: "others"
        // An empty meta map adds nothing.
        meta.ifEmpty { null }?.let { params.putAll(it) }
        // A missing FEATURED_FEED_POSITION yields -1. takeIf turns that into null, and orDefault
        // then supplies its default.
        params["feedPosition"] = intent.getIntExtra("FEATURED_FEED_POSITION", -1)
            .takeIf { it != -1 }
            .orDefault()
        params["tag"] = intent.getStringExtra("TAG") ?: ""
        params["sortType"] = intent.getStringExtra("EXTRA_SORT_TYPE") ?: ""
        // Deep-link values go in last, so they win over every key set above.
        params.putAll(CommonHelper.convertDeepLinkParam(intent))
        return params
    }

    /**
     * The category indices, the spacing values and the request codes below are used in the code
     * above.
     */
    companion object {
        private const val SCROLL_THRESHOLD = 100

        /**
         * Index of the second-level category. Every read of it assumes categories has at least two
         * entries.
         */
        private const val CHILD_CATEGORY_INDEX = 1

        private const val PARENT_CATEGORY_INDEX = 0

        private const val BUNDLE_DISCOUNTS_FLOATING_BANNER_VISIBLE_HEIGHT = 0

        private const val PURCHASE_BENEFITS_TOOLTIP_HEIGHT = 10

        private const val INITIAL_PAGER_POSITION = Int.MAX_VALUE / 2

        /**
         * START, END and BOTTOM space the relation grid; BETWEEN spaces the seller item list.
         */
        const val START = 4
        const val END = 4
        const val BOTTOM = 14
        const val BETWEEN = 6

        // 무한 스크롤처럼 보이기 내부에서만 쓸 스크롤 가능한 충분히 큰 페이지 개수
        private const val MAX_PAGE = Integer.MAX_VALUE

        /**
         * Used for both the insight and edit screens. It has the same value as
         * ALL_ITEM_DELETE_ITEM_REQUEST_CODE, so both screens' OK results reach the same branch.
         */
        private const val UPDATE_ITEM_REQUEST_CODE = 3011

        private const val ALL_ITEM_DELETE_ITEM_REQUEST_CODE = 3011
        /**
         * Scroll offset, as compared with scrollY, at which the free-payment tooltip appears.
         */
        private const val SCROLL_Y = 10
    }
}
