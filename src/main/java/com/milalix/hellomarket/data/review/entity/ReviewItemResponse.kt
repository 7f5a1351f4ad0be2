/*
 * Wraps one page of reviews with its paging result and an optional count, and is kept from code
 * shrinking.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class ReviewItemResponse(
    val list: List<ReviewItemDataResponse>,
    val result: ReviewResultResponse,
    val count: Int?
) : BaseResponse()
