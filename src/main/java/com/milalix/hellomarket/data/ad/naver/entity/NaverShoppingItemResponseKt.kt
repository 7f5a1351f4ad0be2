/*
 * Maps response items to domain item entities one for one, keeping their order.
 */
@file:JvmName("NaverShoppingItemResponseKt")

package com.milalix.hellomarket.data.ad.naver.entity

import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingItemEntity

/**
 * Copies each field unchanged, nulls included; an empty list maps to an empty list, and callers
 * must skip a null list, as the ad response mapper does with a safe call.
 */
fun List<NaverShoppingItemResponse>.toEntity() = this.map { i ->
    NaverShoppingItemEntity(
        adType = i.adType,
        clickUrl = i.clickUrl,
        deliveryFee = i.deliveryFee,
        imageUrl =i.imageUrl,
        isNaverPayIconEnabled = i.isNaverPayIconEnabled,
        mallName = i.mallName,
        minPrice = i.minPrice,
        naverPayIconType = i.naverPayIconType,
        productTitle = i.productTitle,
        promotionMessage = i.promotionMessage,
        purchaseCount = i.purchaseCount,
        reviewCount = i.reviewCount
    )
}
