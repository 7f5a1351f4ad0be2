/*
 * Copies each ReviewResultResponse field one-to-one into a ReviewResultEntity, nulls included,
 * with no defaults or conversion.
 */
@file:JvmName("ReviewResultResponseKt")

package com.milalix.hellomarket.data.review.entity

import com.milalix.hellomarket.domain.review.entity.ReviewResultEntity

/**
 * The output fits the result parameter of the review converters.
 */
fun ReviewResultResponse.toEntity() : ReviewResultEntity {
    return ReviewResultEntity(
        limit = limit,
        page = page,
        principle = principle,
        reviewIdx = reviewIdx,
        startTime = startTime,
        totalCount = totalCount,
        type = type
    )
}
