/*
 * Wraps nullable signup data in a BaseResponse subclass, with @Keep against shrinking.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class SignupResponse(val data: SignupDataResponse?) : BaseResponse()
