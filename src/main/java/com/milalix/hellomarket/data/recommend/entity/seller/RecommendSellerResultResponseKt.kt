/*
 * Converts the result response to its domain entity, copying both age bounds unchanged.
 */
@file:JvmName("RecommendSellerResultResponseKt")

package com.milalix.hellomarket.data.recommend.entity.seller

import com.milalix.hellomarket.domain.recommend.entity.seller.GenderEntity
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerResultEntity

/**
 * gender is always built as a GenderEntity, so a missing gender gives one with null code and name
 * rather than null.
 */
fun RecommendSellerResultResponse.toEntity(): RecommendSellerResultEntity = RecommendSellerResultEntity(
    startAge = this.startAge,
    endAge = this.endAge,
    gender = GenderEntity(
        code = this.gender?.code,
        name = this.gender?.name
    )
)
