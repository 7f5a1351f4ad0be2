package com.milalix.hellomarket.ui.item.view

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.ad.AdStatus
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.sell.DiscountType
import com.milalix.hellomarket.databinding.ActivityItemViewBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.model.item.view.ItemRelationNaverShopping
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder
import com.milalix.hellomarket.ui.item.view.adapter.RelationItemAdapter
import com.milalix.hellomarket.ui.item.view.adapter.SellerItemAdapter
import com.milalix.hellomarket.ui.item.view.listener.WishClickListener
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SpaceItemDecoration
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.extension.startAnimationLoop
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.toThreeDigitsFormat
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ItemViewActivity : BaseActivity<ActivityItemViewBinding>() {

    @Inject
    lateinit var itemViewAdapterBinder: ItemViewAdapterBinder

    /**
     * One listener shared by the relation and seller adapters, so likes from either list go
     * through the same view-model call.
     */
    private val wishClickListener = object : WishClickListener {
        override fun chatClick(item: ItemRelationNaverShopping) {
            showToast(getString(R.string.developing))
        }

        override fun likeClick(item: ItemRelationNaverShopping, callback: (Boolean) -> Unit) {
            // The callback and the request both get the item's liked state as it was when tapped;
            // any toggling happens on the receiving side.
            callback.invoke(item.isLiked)
            itemViewModel.postLikeItem(item.itemIdx, item.isLiked)
        }
    }

    private fun setUpMineBottomBar() = with(binding) {
        if (!layoutMine.root.isVisible) return@with

        setUpMineBottomBarSellState(false)

        layoutMine.layoutBottom.let {
            setUpBottomBarTouchBlockAndPadding(it)
        }
    }

    private fun setUpMineThumbSellState() = with(binding.layoutThumb) {
        if (!root.isVisible) return@with

        val ui = itemViewModel.itemState.value
        val ads = ui.itemUiModel.ads
        // An ad status takes precedence over the item's own sell state
        val sellState = if (ads.isNotEmpty()) ads[0].status.code else ui.itemUiModel.property.sellState.code
        // Two ad statuses share one label. The ad code and the sell-state name are compared
        // against the same string, and ad checks come first.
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
            // Any status not listed maps to an empty string, which hides the label.
            it.isVisible = stateText.isNotEmpty()
            // The label strings go through fromHtml, so they may carry markup.
            it.text = if (it.isVisible) AndroidUtils.fromHtml(stateText) else ""
        }
    }

    private fun setUpMineToolbarInsightButton() = with(binding.layoutToolbar) {
        if (!root.isVisible) return@with

        imgInsight.isVisible = true
        imgReport.isVisible = false
    }

    private fun setUpMineToolbarInsightTooltip() = with(binding) {
        if (!layoutToolbar.root.isVisible) return@with

        // When the preference returns true, the tooltip starts hidden. Closing it only hides the
        // view and does not change the preference.
        layoutInsightBalloonTooltip.isGone = Pref.isInsightTooltip()

        with(imgInsightBalloonTooltipClose) {
            setOnClickListener {
                if (layoutInsightBalloonTooltip.isVisible) {
                    layoutInsightBalloonTooltip.isGone = true
                }
            }
        }
    }

    private fun setUpRelation() = with(binding.layoutRelation) {
        if (!root.isVisible) return@with

        val ui = itemViewModel.relationItemState.value
        val relations = ui.relationItems

        recyclerView.run {
            // With no animator, resubmitted lists redraw without change animations.
            itemAnimator = null

            // includeEdge also spaces the outer columns. The constants go through getDp before
            // use.
            addItemDecoration(
                GridSpaceItemDecoration(getDp(START), end = getDp(END), bottom = getDp(BOTTOM), includeEdge = true)
            )

            adapter = RelationItemAdapter(itemViewAdapterBinder, wishClickListener).also {
                it.submitList(relations)
            }
        }
    }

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

        // The row is only made visible with more than three items. Otherwise it keeps whatever
        // visibility the layout gives it.
        if (items.size > 3) {
            recyclerView.run {
                isVisible = true
                itemAnimator = null

                // addItemDecoration appends, so running this setup again would stack the spacing.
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
            val categoryId1 = uiItem.itemUiModel.categories[0].categoryId
            val categoryId2 = uiItem.itemUiModel.categories[1].categoryId
            // An empty second-level id falls back to the first-level id.
            val categoryId = if (categoryId2.isNotEmpty()) categoryId2 else categoryId1

            // The bundle banner is shown only to non-owners viewing a fashion category.
            if (categoryId.isNotEmpty() && CategoryConst.isFashion(categoryId)) {
                layoutBundleDiscountEvent.run {
                    root.isVisible = true

                    // With no discounts, a static prompt is shown. Otherwise one rotating line is
                    // shown per discount.
                    if (discounts.isEmpty()) {
                        layoutDisableBundleDiscount.isVisible = true

                        val firstText = context.getString(R.string.buy_items_together).toSpannableString(
                            context,
                            R.style.Hds_ButtonLabel_XXS_Medium,
                            R.color.hds_coolgray_13,
                            fontRes = FontRes.PRETENDARD_MEDIUM.resId
                        )
                        val secondText = context.getString(R.string.reduce_shipping_costs).toSpannableString(
                            context,
                            R.style.Hds_ButtonLabel_XXS_Bold,
                            R.color.hds_coolgray_13,
                            fontRes = FontRes.PRETENDARD_BOLD.resId
                        )

                        textDisableBundleDiscount.text = TextUtils.concat(firstText, " ", secondText)
                    } else {
                        layoutEnableBundleDiscount.isVisible = true

                        textPagerEnableBundleDiscount.startAnimationLoop(
                            discounts.map { discount ->
                                val firstText = context.getString(R.string.buy_more_then_one_format, discount.minCount).toSpannableString(
                                    context,
                                    R.style.Hds_ButtonLabel_XXS_Medium,
                                    R.color.hds_coolgray_13,
                                    fontRes = FontRes.PRETENDARD_MEDIUM.resId
                                )
                                // This `when` is used as an expression, so it must cover every
                                // DiscountType. A new enum value will not compile until it gets a
                                // branch here.
                                val secondText = when (DiscountType.getTypeForDiscountType(discount.type)) {
                                    DiscountType.PRICE -> context.getString(R.string.discount_format, discount.value.toFormattedPriceString(context))
                                    DiscountType.PERCENT -> context.getString(R.string.discount_percent_format, discount.value)
                                }.toSpannableString(
                                    context,
                                    R.style.Hds_ButtonLabel_XXS_Bold,
                                    R.color.hds_coolgray_13,
                                    fontRes = FontRes.PRETENDARD_BOLD.resId
                                )
                                // A delivery fee of zero or less reads as free delivery.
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
                                    fontRes = FontRes.PRETENDARD_BOLD.resId
                                )

                                // For example, a discount with minCount 2, a PERCENT value of 10
                                // and a fee of 0 becomes the three formatted parts joined by
                                // single spaces, ending with the free-delivery text.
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

    private companion object {
        /**
         * Spacing values for the item decorations, converted with getDp or toDp where they are
         * used.
         */
        const val START = 4
        const val END = 4
        const val BOTTOM = 14
        const val BETWEEN = 6
    }
}
