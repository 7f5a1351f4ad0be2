/*
 * Extends BaseResponse with an optional CiAccountDataResponse payload, which toEntity maps into
 * domain models.
 */
package com.milalix.hellomarket.data.auth.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class CiAccountResponse(
    val data: CiAccountDataResponse?
) : BaseResponse()
