/*
 * Response holding a nullable brand list beside the BaseResponse fields.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class ItemBrandResponse(
    val list: List<ItemBrandDataResponse>?
) : BaseResponse()
