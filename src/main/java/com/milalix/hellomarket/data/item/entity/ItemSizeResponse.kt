/*
 * Top-level size reply, extending BaseResponse, with a nullable list of size groups.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class ItemSizeResponse(
    val list: List<ItemSizeTypeResponse>?
) : BaseResponse()
