/*
 * Holds the paging fields returned with a review list: limit, page, total count and related
 * values, all nullable.
 */
package com.milalix.hellomarket.domain.review.entity

data class ReviewResultEntity(
    val limit: Int?,
    val page: Int?,
    val principle: String?,
    val reviewIdx: String?,
    val startTime: Long?,
    val totalCount: Int?,
    val type: String?
)
