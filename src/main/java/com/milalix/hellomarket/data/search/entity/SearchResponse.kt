/*
 * Top-level search result holding the item list, side categories and a total count, all nullable.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class SearchResponse(
    val list: List<SearchItemResponse>?,
    val sideways: SidewaysResponse?,
    val count: Int?
) : BaseResponse()
