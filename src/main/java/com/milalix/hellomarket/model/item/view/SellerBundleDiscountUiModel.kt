package com.milalix.hellomarket.model.item.view

/**
 * 판매자 번들 할인(묶음 할인) 모델
 */
data class SellerBundleDiscountUiModel(val discounts: List<BundleDiscountUiModel> = emptyList())
