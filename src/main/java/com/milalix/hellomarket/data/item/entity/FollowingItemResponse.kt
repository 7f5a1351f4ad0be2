/*
 * One page of items, with a count that defaults to 0, a non-null list of ItemResponse and a
 * ResultResponse.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.entity.ResultResponse

@Keep
data class FollowingItemResponse(
    val count: Int = 0,
    val list: List<ItemResponse>,
    val result: ResultResponse
) : BaseResponse()
