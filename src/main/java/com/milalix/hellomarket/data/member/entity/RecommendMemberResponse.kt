/*
 * Wraps the recommended members list with the inherited BaseResponse fields; the list may be null.
 */
package com.milalix.hellomarket.data.member.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class RecommendMemberResponse(
    val list: List<RankerResponse>?
) : BaseResponse()
