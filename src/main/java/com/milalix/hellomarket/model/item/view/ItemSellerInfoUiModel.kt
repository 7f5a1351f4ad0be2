/*
 * Seller details and bundle discount info for an item page, with a presence flag.
 */
package com.milalix.hellomarket.model.item.view

data class ItemSellerInfoUiModel(
    val hasUiModel : Boolean = false,
    val sellerInfo: SellerInfoUiModel = SellerInfoUiModel(),
    val sellerSellInfo: SellerBundleDiscountUiModel = SellerBundleDiscountUiModel(),
)
