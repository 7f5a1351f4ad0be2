/*
 * Maps the top-level response to its domain entity, field by field.
 */
@file:JvmName("RecommendSellerResponseKt")

package com.milalix.hellomarket.data.recommend.entity.seller

import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerEntity

/**
 * data stays null when absent, while a null list becomes an empty list.
 */
fun RecommendSellerResponse.toEntity(): RecommendSellerEntity = RecommendSellerEntity(
    data = this.data?.toEntity(),
    list = this.list.toEntity(),
    count = this.count
)
