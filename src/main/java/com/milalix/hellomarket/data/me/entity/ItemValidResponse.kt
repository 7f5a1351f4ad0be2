/*
 * List response of item results, where count defaults to 0 and list may be null.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class ItemValidResponse(
        val count: Int? = 0,
        val list: List<ItemValidItemResponse>?
) : BaseResponse()
