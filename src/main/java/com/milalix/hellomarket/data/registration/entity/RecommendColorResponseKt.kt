/*
 * Maps color recommendation responses to domain entities, copying the id, hex code and name of
 * each item unchanged.
 */
@file:JvmName("RecommendColorResponseKt")

package com.milalix.hellomarket.data.registration.entity

import com.milalix.hellomarket.domain.registration.entity.RecommendColorEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendColorItemEntity

fun RecommendColorResponse.toEntity(): RecommendColorEntity =
    RecommendColorEntity(
        list = list?.toEntity()
    )

fun List<RecommendColorItemResponse>.toEntity(): List<RecommendColorItemEntity> =
    map {
        RecommendColorItemEntity(
            id = it.id,
            hexCode = it.hexCode,
            name = it.name
        )
    }.toList()
