/*
 * Shared message and status envelope that other API response classes extend.
 */
package com.milalix.hellomarket.data.base.entity

import androidx.annotation.Keep

@Keep
open class BaseResponse(
    val message: String = "",
    val status: Int = -1,
)
