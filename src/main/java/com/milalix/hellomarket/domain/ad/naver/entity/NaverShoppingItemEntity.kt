/*
 * Describes one shopping ad item with title, mall, pricing, delivery, image and review data; every
 * field is nullable, so callers must handle missing values.
 */
package com.milalix.hellomarket.domain.ad.naver.entity

data class NaverShoppingItemEntity(
    val adType: Int?,
    val clickUrl: String?,
    val deliveryFee: Int?,
    val imageUrl: String?,
    val isNaverPayIconEnabled: Boolean?,
    val mallName: String?,
    val minPrice: Int?,
    val naverPayIconType: Int?,
    val productTitle: String?,
    val promotionMessage: String?,
    val purchaseCount: Int?,
    val reviewCount: Int?,
)
