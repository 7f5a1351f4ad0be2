/*
 * Wraps the recommended color list from a response; the list itself may be null.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class RecommendColorResponse(
    val list: List<RecommendColorItemResponse>?,
) : BaseResponse()
