/*
 * Holds the paging and query state of a review request, and is kept from code shrinking.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class ReviewResultResponse(
    val limit: Int?,
    val page: Int?,
    val principle: String?,
    val reviewIdx: String?,
    val startTime: Long?,
    val totalCount: Int?,
    val type: String?
)
