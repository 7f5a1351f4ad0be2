/*
 * Wraps the nullable keyword data payload and adds it to whatever BaseResponse carries.
 */
package com.milalix.hellomarket.data.ad.hellomarket.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class NaverAdKeywordResponse(
    val data: NaverAdKeywordDataResponse?
) : BaseResponse()
