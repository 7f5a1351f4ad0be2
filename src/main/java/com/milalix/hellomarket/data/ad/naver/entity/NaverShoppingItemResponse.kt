/*
 * One shopping ad item as received; every field is nullable, so absent values stay null.
 */
package com.milalix.hellomarket.data.ad.naver.entity

import androidx.annotation.Keep

@Keep
data class NaverShoppingItemResponse(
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
    val reviewCount: Int?
)
