/*
 * Holds one response extending BaseResponse: a required result and item list, plus an optional
 * SidewaysResponse and count.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.entity.ResultResponse
import com.milalix.hellomarket.data.search.entity.SidewaysResponse

@Keep
data class MemberProfileItemResponse(
    val result: ResultResponse,
    val data: SidewaysResponse?,
    val list: List<MemberProfileItemDataResponse>,
    val count: Int?,
) : BaseResponse()
