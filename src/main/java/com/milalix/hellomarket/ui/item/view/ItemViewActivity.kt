package com.milalix.hellomarket.ui.item.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.core.constant.enumable.ParcelPayer
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.databinding.ActivityItemViewBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel
import com.milalix.hellomarket.ui.item.view.adapter.CouponItemAdapter
import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder
import com.milalix.hellomarket.ui.item.view.adapter.TagAdapter
import com.milalix.hellomarket.ui.item.view.listener.CouponClickListener
import com.milalix.hellomarket.ui.item.view.listener.WishClickListener
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration
import com.milalix.hellomarket.utils.extension.removeAllWhitespace
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.toThreeDigitsFormat
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ItemViewActivity : Hilt_ItemViewActivity() {

    @Inject
    lateinit var itemViewAdapterBinder: ItemViewAdapterBinder

    /**
     * Setting the lifecycle owner lets the layout's bound observable data update while the
     * activity is active.
     */
    internal val binding: ActivityItemViewBinding by lazy {
        ActivityItemViewBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ItemViewActivity
        }
    }

    private val itemViewModel: ItemViewViewModel by viewModels()
    private val paymentViewModel: HelloMarketPaymentViewModel by viewModels()
    private val sellerViewModel: SellerItemViewModel by viewModels()
    private val couponViewModel: CouponViewModel by viewModels()

    private val itemIdx: String by lazy {
        // Keeps only the digits of the extra. A missing extra gives an empty string, which is
        // still passed on to every fetch.
        intent.getStringExtra("ITEM_IDX")?.replace(Regex("\\D"), "") ?: ""
    }

    private val meta: HashMap<String, Any> by lazy {
        // API 33 and later use the typed overload; older releases fall back to the deprecated
        // call. A missing extra or a value that is not a HashMap yields an empty map.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("META", HashMap::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("META") as? HashMap<*, *>
        }
        @Suppress("UNCHECKED_CAST")
        (serializable as? HashMap<String, Any>) ?: hashMapOf()
    }

    private val searchFilter: SearchFilter by lazy {
        // Same version split as for META. A missing or mismatched extra yields a default
        // SearchFilter.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("SEARCH_FILTER", SearchFilter::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("SEARCH_FILTER") as? SearchFilter
        }
        (parcelable as SearchFilter?) ?: SearchFilter()
    }

    private val wishClickListener: WishClickListener = object : WishClickListener {
        override fun onWishClicked(itemIdx: String, isWish: Boolean) {
            itemViewModel.onWishClicked(itemIdx, isWish)
        }
    }

    private val couponClickListener: CouponClickListener = object : CouponClickListener {
        override fun onCouponClicked(inventoryIdx: Int) {
            couponViewModel.couponIssue(inventoryIdx = inventoryIdx)
        }
    }

    private fun setUpBottomBarTouchBlockAndPadding(view: View) {
        // Consumes clicks so touches don't reach the content behind the bottom bar
        view.setOnClickListener { }
        // Waits for the first layout in which the bar has a non-zero size, then removes itself so
        // the padding is applied once. The scroll view gets bottom padding equal to the bar's
        // height so its last content can scroll clear of the bar.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.scrollView.updatePadding(bottom = view.height)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the activity. The two calls must stay paired.
        EventBusUtil.register(this)

        collectPayment()
        collectMine()
        collectCoupon()
        collect()

        bindGetItem()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches the activity during teardown.
        EventBusUtil.unRegister(this)

        super.onDestroy()
    }

    private fun collectPayment() {
        // The block is suspended while the activity is below STARTED and resumes when it is
        // started again.
        lifecycleScope.launchWhenStarted {

            launch {
                paymentViewModel.observePayment(this@ItemViewActivity)
            }
        }
    }

    private fun bindGetItem() {
        val params = getTrackingParams()
        itemViewModel.fetchItem(itemIdx, params)
    }

    private fun bindGetAiCommission() {
        itemViewModel.fetchAiCommission(itemIdx)
    }

    private fun bindGetNaverAdKeywordk() {
        val itemUiModel = itemViewModel.itemState.value.itemUiModel

        itemViewModel.fetchNaverAdKeyword(itemUiModel, searchFilter)
    }

    private fun bindGetCouponItem() {
        val itemUiModel = itemViewModel.itemState.value.itemUiModel

        // Coupons are fetched only for items that carry a badge. With no badge the coupon state is
        // never requested here.
        if (itemUiModel.badge.isEmpty()) {
            return
        }

        couponViewModel.fetchCouponItem(itemIdx)
    }

    private fun bindGetSeller() {
        // Reads the member index as it stands at the moment of the call.
        val memberIdx = itemViewModel.memberIdx.value
        itemViewModel.fetchSeller(itemIdx, memberIdx)
    }

    private fun bindGetRelationItem() {
        itemViewModel.fetchRelationItem(itemIdx)
    }

    private fun bindGetNaverShoppingItem() {
        itemViewModel.fetchNaverShoppingItem()
    }

    private fun handleCouponItem(): Unit = with(binding) {
        // Shows nothing when the summary section is hidden or there are no coupons. Both checks
        // read the current state values at call time.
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
            // Whitespace is removed first, so the localized "above" text is matched only in its
            // whitespace-free form before it is replaced by "~".
            textSize.text = size.removeAllWhitespace()
                .replace(context.getString(R.string.above), "~")
        }

        // Assumes categories holds at least two entries; fewer throws IndexOutOfBoundsException.
        // The row shows only when both names are non-empty.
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

        val payer = itemUiModel.property.delivery.payer.code
        layoutDelivery.visibility = if (payer.isNotEmpty()) View.VISIBLE else View.GONE
        if (layoutDelivery.isVisible) {
            with(payer) {
                // A code matching neither SELLER nor BUYER leaves the row visible with whatever
                // text it already held.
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

        // The notice string is split after its fourth character. The first four characters use the
        // semibold, darker style and the rest use the regular, lighter style. The string must have
        // at least four characters or substring throws.
        val safePayment1 = getString(R.string.notice_safe_payment_info).substring(0, 4)
            .toSpannableString(
                context = context,
                textAppearance = R.style.Hds_Caption_S_SemiBold,
                textColorRes = R.color.hds_gray_900,
                typefaceResId = FontRes.PRETENDARD_SEMI_BOLD.resId
            )
        val safePayment2 = getString(R.string.notice_safe_payment_info).substring(4)
            .toSpannableString(
                context = context,
                textAppearance = R.style.Hds_Caption_S_Regular,
                textColorRes = R.color.hds_gray_600,
                typefaceResId = FontRes.PRETENDARD_REGULAR.resId
            )

        textSafePaymentInfo.text = TextUtils.concat(safePayment1, safePayment2)
    }

    companion object {
        private const val SCROLL_THRESHOLD = 100

        private const val CHILD_CATEGORY_INDEX = 1

        private const val PARENT_CATEGORY_INDEX = 0

        private const val BUNDLE_DISCOUNTS_FLOATING_BANNER_VISIBLE_HEIGHT = 0

        private const val PURCHASE_BENEFITS_TOOLTIP_HEIGHT = 10

        private const val INITIAL_PAGER_POSITION = Int.MAX_VALUE / 2
    }
}
