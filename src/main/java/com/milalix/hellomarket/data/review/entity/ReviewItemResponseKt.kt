/*
 * Builds a ReviewItemEntity from the response list and count, using a result supplied by the
 * caller.
 */
@file:JvmName("ReviewItemResponseKt")

package com.milalix.hellomarket.data.review.entity

import com.milalix.hellomarket.domain.review.entity.ReviewItemEntity
import com.milalix.hellomarket.domain.review.entity.ReviewResultEntity

/**
 * The response's own result field is not read here; the given result goes on the entity and on
 * every item.
 */
fun ReviewItemResponse.toEntity(result: ReviewResultEntity?): ReviewItemEntity {
    return ReviewItemEntity(
        list = list.toEntity(result = result),
        result = result,
        count = count
    )
}
