/*
 * Carries a response of an item count (default 0), category data, a list of item entries and a
 * result status, extending BaseResponse.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.entity.ResultResponse

@Keep
data class WishResponse(
	val count: Int = 0,
	val data: WishCategoryResponse,
	val list: List<WishItemResponse>,
	val result: ResultResponse,
) : BaseResponse()
