/*
 * Drives the bundle-discount banner on a member profile screen. It shows either an empty-state
 * prompt or a rotating list of discount lines. Views are bound from the activity at construction.
 * After that, setUp receives the seller's element, maps its discounts to UI models, builds one
 * styled line per discount and hands the lines to a TextViewAnimationLoop. That loop is created
 * once and only updated on later calls. currentDiscounts holds the last rendered list, so repeated
 * calls with equal data do nothing. Both banner states open the same web page and set
 * isSellerSuggestBundlePageEntry.
 */
package com.milalix.hellomarket.ui.member.profile

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.sell.DiscountType
import com.milalix.hellomarket.core.net.model.SellElement
import com.milalix.hellomarket.model.sell.BundleDiscountUiModel
import com.milalix.hellomarket.model.sell.toBundleDiscountUiModelListFromElement
import com.milalix.hellomarket.ui.webview.ObservableWebViewActivity
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.ui.TextViewAnimationLoop

/**
 * The activity's content view must already contain every bound id when this is constructed,
 * because init binds the fields immediately.
 */
@SuppressLint("NonConstantResourceId")
class MemberProfileBundleDiscountEventController(
    val activity: AppCompatActivity,
) {
    @BindView(R.id.layoutSellerBundleEvent)
    lateinit var layoutSellerBundleEvent: View

    @BindView(R.id.layoutDisableBundleDiscount)
    lateinit var layoutDisableBundleDiscount: ConstraintLayout

    @BindView(R.id.textDisableBundleDiscount)
    lateinit var textDisableBundleDiscount: AppCompatTextView

    @BindView(R.id.layoutEnableBundleDiscount)
    lateinit var layoutEnableBundleDiscount: ConstraintLayout

    @BindView(R.id.imgDisableRightArrow)
    lateinit var imgDisableRightArrow: AppCompatImageView

    @BindView(R.id.textPagerEnableBundleDiscount)
    lateinit var textPagerEnableBundleDiscount: AppCompatTextView

    @BindView(R.id.textMore)
    lateinit var textMore: AppCompatTextView

    private var textViewAnimationLoop: TextViewAnimationLoop? = null

    /**
     * Last non-empty list that was rendered, compared with list equality, which checks elements in
     * order. It is emptied when the empty state shows.
     */
    private var currentDiscounts: List<BundleDiscountUiModel> = emptyList()

    /**
     * Public flag set to true whenever either banner opens the web page. Nothing in this class
     * resets it to false.
     */
    var isSellerSuggestBundlePageEntry = false

    init {
        ButterKnife.bind(this, activity)
    }

    fun setUp(
        sellElement: SellElement?,
        memberIdx: String,
    ) {
        // The outer container is shown on every call, whether or not discounts exist.
        layoutSellerBundleEvent.visibility = View.VISIBLE

        // A null element and a null discounts list both lead to the empty state.
        val discounts = sellElement?.discounts?.toBundleDiscountUiModelListFromElement() ?: emptyList()
        if (discounts.isEmpty()) {
            layoutDisableBundleDiscount.visibility = View.VISIBLE
            layoutDisableBundleDiscount.setOnClickListener { startWebViewActivity() }

            textDisableBundleDiscount.text =
                textDisableBundleDiscount.context.getString(
                    R.string.bundle_discount_event_increase_your_sales,
                ).toSpannableString(
                    textDisableBundleDiscount.context,
                    R.style.Hds_Body_List_XXS_SemiBold,
                    R.color.hds_coolgray_13,
                    fontFamilyResId = FontRes.PRETENDARD_SEMI_BOLD.resId,
                )

            // Hiding the enabled layout covers a switch from an earlier non-empty call.
            if (layoutEnableBundleDiscount.visibility == View.VISIBLE) layoutEnableBundleDiscount.visibility = View.GONE
            // Clearing the cache makes a later non-empty call rebuild the lines, even if they
            // match the list shown before.
            if (currentDiscounts.isNotEmpty()) currentDiscounts = emptyList()
            return
        }

        // Skip rebuilding the pager when the discounts have not changed
        if (currentDiscounts == discounts) {
            // This early return also skips the click listener and textMore setup, which stay as
            // the earlier call left them.
            return
        }
        currentDiscounts = discounts

        if (layoutDisableBundleDiscount.visibility == View.VISIBLE) {
            layoutDisableBundleDiscount.visibility = View.GONE
        }
        layoutEnableBundleDiscount.visibility = View.VISIBLE
        layoutEnableBundleDiscount.setOnClickListener { startWebViewActivity() }

        // textMore is only made visible, never hidden here, so for the member's own profile it
        // keeps whatever visibility it had.
        if (!AndroidUtils.isMine(memberIdx)) {
            textMore.visibility = View.VISIBLE
        }

        val bundleDiscountMoreTextList =
            currentDiscounts.map {
                val buyMore = activity.getString(R.string.buy_more_then_one_format, it.minCount)
                // A discount part appears only when value is positive and type is non-empty.
                // Otherwise it is empty and the delivery part is used instead.
                val discount =
                    if (it.value > 0 && it.type.isNotEmpty()) {
                        when (DiscountType.getTypeForDiscountType(it.type)) {
                            DiscountType.PRICE -> activity.getString(R.string.discount_format, it.value.toFormattedPriceString(activity))
                            DiscountType.PERCENT -> activity.getString(R.string.discount_percent_format, it.value)
                        }
                    } else {
                        ""
                    }
                // Used only when there is no discount part. For example, value 0 and deliveryFee 0
                // give the "buy more" text plus the free-delivery text. A PERCENT discount of 10
                // shows the percent text and ignores the delivery fee.
                val discountDelivery =
                    if (it.deliveryFee > 0) {
                        activity.getString(R.string.discount_delivery_format, it.deliveryFee.toFormattedPriceString(activity))
                    } else {
                        activity.getString(R.string.free_delivery)
                    }

                val buyMoreText =
                    buyMore.toSpannableString(
                        activity,
                        R.style.Hds_Body_List_XXS_SemiBold,
                        R.color.hds_coolgray_13,
                        fontFamilyResId = FontRes.PRETENDARD_SEMI_BOLD.resId,
                    )

                // Every line is the "buy more" text, a space, and then either the discount or the
                // delivery part, all in the same style, colour and font.
                if (discount.isNotEmpty()) {
                    TextUtils.concat(
                        buyMoreText,
                        " ",
                        discount.toSpannableString(
                            activity,
                            R.style.Hds_Body_List_XXS_SemiBold,
                            R.color.hds_coolgray_13,
                            fontFamilyResId = FontRes.PRETENDARD_SEMI_BOLD.resId,
                        ),
                    )
                } else {
                    TextUtils.concat(
                        buyMoreText,
                        " ",
                        discountDelivery.toSpannableString(
                            activity,
                            R.style.Hds_Body_List_XXS_SemiBold,
                            R.color.hds_coolgray_13,
                            fontFamilyResId = FontRes.PRETENDARD_SEMI_BOLD.resId,
                        ),
                    )
                }
            }

        // Reusing the existing loop means the activity lifecycle gets only one observer across
        // repeated setUp calls.
        if (textViewAnimationLoop != null) {
            textViewAnimationLoop?.updateItems(bundleDiscountMoreTextList)
        } else {
            // The new loop animates vertically with the given timings and is added as an observer
            // of the activity's lifecycle right after it is built.
            textViewAnimationLoop =
                TextViewAnimationLoop(
                    textView = textPagerEnableBundleDiscount,
                    items = bundleDiscountMoreTextList,
                    animationDuration = 2500L,
                    slideOutDuration = 300L,
                    slideInDuration = 300L,
                    isHorizontalAnimation = false,
                    lifecycleOwner = activity,
                ).also { activity.lifecycle.addObserver(it) }
        }
    }

    private fun startWebViewActivity() {
        // The flag is set before the activity is launched, so it is already true when the web page
        // opens.
        isSellerSuggestBundlePageEntry = true
        IntentBuilder
            .getBuilder(activity, ObservableWebViewActivity::class.java)
            .withParams("WEBVIEW_PATH", "/sellerSupport/bundleDiscount/list")
            .startActivity()
    }
}
