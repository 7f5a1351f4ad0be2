/*
 * Maps category recommendation responses to domain entities. Each item and its parent are rebuilt
 * field by field with values unchanged.
 */
@file:JvmName("RecommendCategoryResponseKt")

package com.milalix.hellomarket.data.registration.entity

import com.milalix.hellomarket.domain.registration.entity.RecommendCategoryEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendCategoryItemEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendParentCategoryEntity

fun RecommendCategoryResponse.toEntity(): RecommendCategoryEntity =
    RecommendCategoryEntity(
        list = list?.toEntity()
    )

fun List<RecommendCategoryItemResponse>.toEntity(): List<RecommendCategoryItemEntity> =
    map {
        RecommendCategoryItemEntity(
            parent = RecommendParentCategoryEntity(
                id = it.parent?.id,
                name = it.parent?.name
            ),
            id = it.id,
            name = it.name
        )
    }
