/*
 * Fills the bundle-discount area of a chat screen from a sale element's discounts. The views are
 * bound from the activity at construction. setUp then shows one of two banners: one that invites
 * buyers to bundle items when there are no discount models, or an event banner that describes the
 * chosen best discount. Both banners open the matched member's store on click, but only if that
 * member has a non-blank id and nick; otherwise a toast is shown.
 */
package com.milalix.hellomarket.ui.chat

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.sell.DiscountType
import com.milalix.hellomarket.core.net.model.HellotalkMemberElement
import com.milalix.hellomarket.core.net.model.SellElement
import com.milalix.hellomarket.model.sell.BundleDiscountUiModel
import com.milalix.hellomarket.model.sell.toBundleDiscountUiModelListFromElement
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.ToastUtil
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import kotlin.jvm.JvmField

class ChatBundleDiscountEventController(val activity: AppCompatActivity) {

    @BindView(R.id.layoutDisableBundleDiscount)
    lateinit var layoutDisableBundleDiscount: View

    /**
     * The text views are nullable and are only touched through ?.let, so setUp skips setting their
     * text when a view is null.
     */
    @BindView(R.id.textDisableBundleDiscount)
    @JvmField
    var textDisableBundleDiscount: androidx.appcompat.widget.AppCompatTextView? = null

    @BindView(R.id.layoutBundleEventBanner)
    lateinit var layoutBundleEventBanner: View

    @BindView(R.id.textEvent)
    @JvmField
    var textEvent: androidx.appcompat.widget.AppCompatTextView? = null

    /**
     * Binding runs in the constructor, so the activity's layout must already hold the bound views
     * when this controller is created.
     */
    init {
        ButterKnife.bind(this, activity)
    }

    /**
     * A null sellElement leaves every view unchanged. setUp only ever sets a layout to VISIBLE and
     * never hides the other one.
     */
    fun setUp(sellElement: SellElement?, lastMatchedHellotalkMemberElement: HellotalkMemberElement?) {
        if (sellElement == null) {
            return
        }

        val bundleDiscountUiModelList = sellElement.discounts.toBundleDiscountUiModelListFromElement()
        if (bundleDiscountUiModelList.isEmpty()) {
            layoutDisableBundleDiscount.visibility = View.VISIBLE
            layoutDisableBundleDiscount.setOnClickListener {
                visitStore(lastMatchedHellotalkMemberElement)
            }
            
            textDisableBundleDiscount?.let {
                val bundleMessage = it.context.getString(R.string.buy_items_together)
                val bundleSpannable = bundleMessage.toSpannableString(
                    context = it.context,
                    styleResId = R.style.Hds_ButtonLabel_XS_Medium,
                    textColorResId = R.color.hds_coolgray_13,
                    fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
                )
                val reduceMessage = it.context.getString(R.string.reduce_shipping_costs)
                val reduceSpannable = reduceMessage.toSpannableString(
                    context = it.context,
                    styleResId = R.style.Hds_ButtonLabel_XS_Bold,
                    textColorResId = R.color.hds_coolgray_13,
                    fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                )
                it.text = TextUtils.concat(bundleSpannable, " ", reduceSpannable)
            }
        } else {
            layoutBundleEventBanner.visibility = View.VISIBLE

            // Only positive values count as a discount. The same rule applies to price discounts
            // below.
            val percentDiscountUiModelList = bundleDiscountUiModelList.filter {
                it.value > 0 && it.type == DiscountType.PERCENT.type
            }
            
            val priceDiscountUiModelList = bundleDiscountUiModelList.filter {
                it.value > 0 && it.type == DiscountType.PRICE.type
            }

            // Prefer the largest percent discount, then the largest price discount, otherwise the lowest delivery fee.
            val bundleDiscountUiModel = when {
                !percentDiscountUiModelList.isNullOrEmpty() -> {
                    // For example, percent values 5 and 10 give 10, even if a 3000 price discount
                    // also exists.
                    percentDiscountUiModelList.maxByOrNull { it.value }
                }
                !priceDiscountUiModelList.isNullOrEmpty() -> {
                    priceDiscountUiModelList.maxByOrNull { it.value }
                }
                else -> {
                    // With no positive discount, the model whose delivery fee is closest to zero
                    // is chosen. For example, fees 3000 and 0 give the 0 model.
                    bundleDiscountUiModelList.minByOrNull { kotlin.math.abs(it.deliveryFee) }
                }
            }

            bundleDiscountUiModel?.let {
                val type = it.type
                val value = it.value
                val deliveryFee = it.deliveryFee

                textEvent?.let { discountTextView ->
                    val discountMessage = if (value > 0 && type.isNotEmpty()) {
                        when (DiscountType.getTypeForDiscountType(type)) {
                            DiscountType.PERCENT -> {
                                discountTextView.context.getString(R.string.discount_percent_format, value)
                            }

                            DiscountType.PRICE -> {
                                discountTextView.context.getString(
                                    R.string.discount_format,
                                    value.toFormattedPriceString(discountTextView.context)
                                )
                            }
                        }
                    } else {
                        ""
                    }

                    // A fee of zero or below is shown as free delivery.
                    val deliveryFeeMessage = if (deliveryFee > 0) {
                        discountTextView.context.getString(
                            R.string.discount_delivery_format,
                            deliveryFee.toFormattedPriceString(discountTextView.context)
                        )
                    } else {
                        discountTextView.context.getString(R.string.free_delivery)
                    }

                    val bundleMessage = discountTextView.context.getString(R.string.making_bundle_payment)
                    val bundleSpannable = bundleMessage.toSpannableString(
                        context = discountTextView.context,
                        styleResId = R.style.Hds_ButtonLabel_XS_Medium,
                        textColorResId = R.color.hds_coolgray_13,
                        fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId
                    )

                    // The discount text wins over the delivery text. Only one of them is appended
                    // after the bundle message.
                    val discountOrDeliverySpannable = if (discountMessage.isNotEmpty()) {
                        discountMessage.toSpannableString(
                            context = discountTextView.context,
                            styleResId = R.style.Hds_ButtonLabel_XS_Bold,
                            textColorResId = R.color.hds_coolgray_13,
                            fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                        )
                    } else {
                        deliveryFeeMessage.toSpannableString(
                            context = discountTextView.context,
                            styleResId = R.style.Hds_ButtonLabel_XS_Bold,
                            textColorResId = R.color.hds_coolgray_13,
                            fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                        )
                    }

                    discountTextView.text = TextUtils.concat(bundleSpannable, " ", discountOrDeliverySpannable)
                }
                layoutBundleEventBanner.setOnClickListener {
                    visitStore(lastMatchedHellotalkMemberElement)
                }
            }
        }
    }

    /**
     * Builds an intent marked as coming from the chat sale banner and passes it, with the member
     * id stripped of its country code, to AppUrlScheme.redirectStore.
     */
    private fun visitStore(lastMatchedHellotalkMemberElement: HellotalkMemberElement?) {
        if (!existMember(lastMatchedHellotalkMemberElement)) {
            ToastUtil.showToast(R.string.alert_cant_not_loading_member)
            return
        }

        // existMember has already ruled out a null member at this point.
        val memberId = AndroidUtils.getExcludeCountryCode(lastMatchedHellotalkMemberElement!!.memberId)
        val intentBuilder = IntentBuilder.getBuilder(activity)
            .withParams("FROM", ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.type)
            .withParams("IS_CHAT_SALEBANNER", true)

        AppUrlScheme.redirectStore(memberId, intentBuilder)
    }

    /**
     * All three conditions must hold: a member exists, its memberId is not blank and its nick is
     * not blank.
     */
    private fun existMember(memberElement: HellotalkMemberElement?): Boolean {
        return memberElement != null &&
            !memberElement.memberId.isNullOrBlank() &&
            !memberElement.nick.isNullOrBlank()
    }
}
