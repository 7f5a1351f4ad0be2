/*
 * Flat display values for one shopping ad item. Every field has a default, so a no-argument
 * instance stands for an empty item.
 */
package com.milalix.hellomarket.model.ad

data class NaverShoppingItemUiModel(
    val adType: Int = 0,
    val clickUrl: String = "",
    val deliveryFee: Int = 0,
    val imageUrl: String = "",
    val isNaverPayIconEnabled: Boolean = false,
    val mallName: String = "",
    val minPrice: Int = 0,
    val naverPayIconType: Int = 0,
    val productTitle: String = "",
    val promotionMessage: String = "",
    val purchaseCount: Int = 0,
    val reviewCount: Int = 0
)
