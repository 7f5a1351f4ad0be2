/*
 * Top-level seller recommendation payload, extending BaseResponse, with optional result data, the
 * seller list and a count.
 */
package com.milalix.hellomarket.data.recommend.entity.seller

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class RecommendSellerResponse(
    val data : RecommendSellerResultResponse?,
    val list : List<RecommendSellerItemResponse>?,
    val count : Int?
) : BaseResponse()
