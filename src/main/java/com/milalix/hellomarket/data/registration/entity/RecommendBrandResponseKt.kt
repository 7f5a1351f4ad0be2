/*
 * Maps brand recommendation responses to domain entities. Each field is copied unchanged, so nulls
 * carry through rather than getting defaults.
 */
@file:JvmName("RecommendBrandResponseKt")

package com.milalix.hellomarket.data.registration.entity

import com.milalix.hellomarket.domain.registration.entity.RecommendBrandEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendBrandItemEntity

fun RecommendBrandResponse.toEntity(): RecommendBrandEntity =
    RecommendBrandEntity(
        list = list?.toEntity()
    )

fun List<RecommendBrandItemResponse>.toEntity(): List<RecommendBrandItemEntity> =
    map {
        RecommendBrandItemEntity(
            brandIdx = it.brandIdx,
            count = it.count,
            english = it.english,
            korean = it.korean
        )
    }
