package com.milalix.hellomarket.ui.item.view

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.sell.DiscountType
import com.milalix.hellomarket.databinding.ActivityItemViewBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.item.view.BundleDiscountUiModel
import com.milalix.hellomarket.model.item.view.SellerInfoUiModel
import com.milalix.hellomarket.ui.common.pager.image.ImageViewPagerAdapter
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.extension.removeAllWhitespace
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemViewActivity : Hilt_ItemViewActivity() {
    companion object {
        // 무한 스크롤처럼 보이기 내부에서만 쓸 스크롤 가능한 충분히 큰 페이지 개수
        private const val MAX_PAGE = Integer.MAX_VALUE
    }

    //===========================================================================================
    // ▣ 화면 구성
    //===========================================================================================
    private fun setUpSummary() {
        val layoutSummary = binding.layoutSummary
        // When the summary layout is hidden, none of its fields are filled.
        if(layoutSummary.root.isVisible) {
            val context = layoutSummary.root.context
            val itemUiModel = itemViewModel.itemState.value.itemUiModel
            val noBrandName = getString(R.string.english_no_brand_camel)
            // 영문 브랜드명 우선, 없으면 한글 브랜드명
            val brandNameText =
                itemUiModel.brand.english.ifBlank { itemUiModel.brand.korean.ifBlank { "" } }
            // The list holds Any, so the cast at each use site depends on this exact order. Both
            // branches must keep it: style, weight, color, Korean-bold flag.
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
            // With no brand, the placeholder name is shown but cannot be tapped.
            textBrandName.isEnabled = hasBrandName
            textBrandName.isClickable = hasBrandName
            val brandName =
                brandNameText.ifEmpty { noBrandName }.toSpannableString(
                    context,
                    fontStyleRes = FontStyleRes as Int,
                    colorRes = ColorRes as Int,
                    fontWeightRes = FontWeightRes as Int,
                    isKoreanBold = IsKoreanBold as Boolean
                )
            textBrandName.text = brandName
            layoutSummary.textTitle.text = itemUiModel.title
            layoutSummary.textPrice.text = itemUiModel.property.price.text
            val size = itemUiModel.size.name
            layoutSummary.textSize.run {
                visibility = if(size.isEmpty()) View.GONE else View.VISIBLE
                // isVisible reads back the visibility just set, so text is filled only for a
                // non-empty size.
                if(isVisible) {
                    // The match for the "above" string runs on text already stripped of
                    // whitespace.
                    val sizeWithTilde = size.removeAllWhitespace()
                        .replace(context.getString(R.string.above), "~")
                    text = sizeWithTilde
                }
            }
            layoutSummary.textRegDate.text = itemUiModel.timeago
            setSummaryWishCount(itemUiModel)
        }
    }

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
                // With a single image, swiping is disabled so the lone page cannot be dragged
                // through the repeated positions.
                viewPager.isUserInputEnabled = size > 1
                // Child 0 of a ViewPager2 is its internal RecyclerView. Turning its overscroll off
                // removes the edge glow.
                viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

                // 양방향으로 넘길 수 있도록 가운데 근처의 첫 이미지 위치에서 시작
                val viewPagerFirstPosition = (MAX_PAGE / 2) - (MAX_PAGE / 2 % size)
                var currentPosition = viewPagerFirstPosition
                // setCurrentItem runs before the callback is registered, so the initial position
                // never reaches onPageSelected. The indicator is set by hand here instead.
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
            val lift = verticalOffset == 0
            // The callback fires for every offset change, so visibility is written only when it
            // actually differs. The banner shows only at offset 0.
            if(isVisible != lift) { visibility = if(lift) View.VISIBLE else View.GONE }
        }
    }

    private fun setUpYoursBottomBar() {
        val itemUiModel = itemViewModel.itemState.value.itemUiModel
        val stateCode = itemUiModel.property.sellState.code
        // Items in these three states get the sell-state bar. All others get the wish bar in
        // layoutYours.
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

    private fun setUpYoursBundleDiscountFloatingBanner() {
        val layoutYours = binding.layoutYours
        if(layoutYours.root.isVisible) {
            val context = layoutYours.root.context
            val itemUiModel = itemViewModel.itemState.value.itemUiModel
            val isSoldOrHidden = itemUiModel.badge.isNotEmpty()
            val stateCode = itemUiModel.property.sellState.code
            val isSellState =
                arrayOf(
                    SellState.HIDDEN.stateName,
                    SellState.SOLDOUT.stateName,
                    SellState.RESERVED.stateName
                ).contains(stateCode)
            // No banner text is set when a badge exists or the item is hidden, sold out or
            // reserved.
            if(!isSoldOrHidden && !isSellState) {
                val bundleDiscountList =
                    itemViewModel.sellerState.value.sellerUiModel.sellerSellInfo.discounts
                // Indexes 0 and 1 are read without a bounds check, so categories must hold at
                // least two entries. A non-empty id at index 1 takes precedence over index 0.
                var brandId = itemUiModel.categories[0].categoryId
                val largeBrandId = itemUiModel.categories[1].categoryId
                if(largeBrandId.isNotEmpty()) brandId = largeBrandId
                if(brandId.isNotEmpty() && CategoryConst.isFashion(brandId) &&
                    !bundleDiscountList.isNullOrEmpty()) {
                    val discountsList = bundleDiscountList
                    // Pick order: the largest positive PERCENT discount, otherwise the largest
                    // positive PRICE discount. Failing both, the entry whose deliveryFee is
                    // closest to zero is chosen. Example: [PRICE 3000, PERCENT 10, PERCENT 5]
                    // picks PERCENT 10.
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
                        val deliveryEvent =
                            if(deliveryCost > 0) {
                                context.getString(
                                    R.string.discount_delivery_format,
                                    deliveryCost.toFormattedPriceString(context)
                                )
                            } else {
                                context.getString(R.string.free_delivery)
                            }
                        val event =
                            if(discountEvent.isNullOrEmpty()) {
                                TextUtils.concat(
                                    context.getString(R.string.making_bundle_payment).toSpannableString(
                                        context = context,
                                        fontStyleRes = R.style.Hds_ButtonLabel_XS_Medium,
                                        colorRes = R.color.white,
                                        fontWeightRes = FontRes.PRETENDARD_MEDIUM.resId
                                    ),
                                    " ",
                                    deliveryEvent.toSpannableString(
                                        context = context,
                                        fontStyleRes = R.style.Hds_ButtonLabel_XS_Bold,
                                        colorRes = R.color.white,
                                        fontWeightRes = FontRes.PRETENDARD_BOLD.resId
                                    )
                                )
                            } else {
                                TextUtils.concat(
                                    context.getString(R.string.making_bundle_payment).toSpannableString(
                                        context = context,
                                        fontStyleRes = R.style.Hds_ButtonLabel_XS_Medium,
                                        colorRes = R.color.white,
                                        fontWeightRes = FontRes.PRETENDARD_MEDIUM.resId
                                    ),
                                    " ",
                                    discountEvent.toSpannableString(
                                        context = context,
                                        fontStyleRes = R.style.Hds_ButtonLabel_XS_Bold,
                                        colorRes = R.color.white,
                                        fontWeightRes = FontRes.PRETENDARD_BOLD.resId
                                    )
                                )
                            }
                        layoutYours.textEvent.text = event
                    }
                }
            }
        }
    }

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
            // For any other state, textSellState keeps whatever visibility it already had.
            if(resId != null)
                layoutThumb.textSellState.run {
                    visibility = View.VISIBLE
                    text = AndroidUtils.fromHtml(getString(resId))
                }
        }
    }

    private fun <T> showProgressBar(result: Resource<T>) {
        val progressBar = binding.includedLoadingProgress.progressBar
        // Any Resource other than the four finished states, such as loading, shows the bar.
        progressBar.visibility =
            when(result) {
                is Resource.Success, is Resource.Error,
                is Resource.Failure, is Resource.ErrorException -> View.GONE
                else -> View.VISIBLE
            }
        // While the bar is visible, the overlay is clickable so it takes taps meant for views
        // underneath.
        binding.includedLoadingProgress.layoutRoot.isClickable = progressBar.isVisible
    }

    private fun setSellerFollowing(sellerInfo: SellerInfoUiModel) {
        binding.layoutSeller.run {
            val following = sellerInfo.isFollowing
            // Exactly one of the following/follow labels is visible at a time.
            textfollowing.visibility = if(following) View.VISIBLE else View.GONE
            textfollow.visibility = if(following) View.GONE else View.VISIBLE
        }
    }

}
