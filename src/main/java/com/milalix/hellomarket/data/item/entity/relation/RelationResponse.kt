/*
 * Response body holding an optional related-item list and count, extending BaseResponse.
 */
package com.milalix.hellomarket.data.item.entity.relation

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class RelationResponse(
    val list: List<RelationItemResponse>?,
    val count: Int?
) : BaseResponse()
