/*
 * Extends BaseResponse with an optional LoginDataResponse payload for LoginResponse.toEntity.
 */
package com.milalix.hellomarket.data.auth.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class LoginResponse(
    val data: LoginDataResponse?
) : BaseResponse()
