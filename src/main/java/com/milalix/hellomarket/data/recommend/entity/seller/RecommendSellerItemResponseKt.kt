/*
 * Converts a nullable list of seller responses into domain entities, one per element in the same
 * order, handing each seller's shop item list to its own list conversion.
 */
@file:JvmName("RecommendSellerItemResponseKt")

package com.milalix.hellomarket.data.recommend.entity.seller

import com.milalix.hellomarket.domain.recommend.entity.seller.CountEntity
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerItemEntity

/**
 * A null receiver yields an empty list, so callers never get null; a missing count still produces
 * a CountEntity whose item is null.
 */
fun List<RecommendSellerItemResponse>?.toEntity(): List<RecommendSellerItemEntity> = this?.map {
    RecommendSellerItemEntity(
        memberIdx = it.memberIdx,
        imageUrl = it.imageUrl,
        domain = it.domain,
        nick = it.nick,
        linkUrl = it.linkUrl,
        count = CountEntity(
            item = it.count?.item
        ),
        isFollowing = it.isFollowing,
        items = it.items.toEntity()
    )
} ?: listOf()
