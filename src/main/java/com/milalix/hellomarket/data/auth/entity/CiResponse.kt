/*
 * Extends BaseResponse with an optional CiDataResponse payload for CiResponse.toEntity.
 */
package com.milalix.hellomarket.data.auth.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class CiResponse(
    val data: CiDataResponse?
) : BaseResponse()
