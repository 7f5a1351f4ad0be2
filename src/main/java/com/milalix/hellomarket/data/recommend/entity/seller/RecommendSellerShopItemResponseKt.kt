/*
 * Maps each shop item response to a domain entity, copying its index and both URLs.
 */
@file:JvmName("RecommendSellerShopItemResponseKt")

package com.milalix.hellomarket.data.recommend.entity.seller

import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerShopItemEntity

/**
 * A null list yields an empty list; the seller list conversion calls this for each seller's items.
 */
fun List<RecommendSellerShopItemResponse>?.toEntity(): List<RecommendSellerShopItemEntity> = this?.map {
    RecommendSellerShopItemEntity(
        itemIdx = it.itemIdx,
        imageUrl = it.imageUrl,
        linkUrl = it.linkUrl
    )
} ?: listOf()
