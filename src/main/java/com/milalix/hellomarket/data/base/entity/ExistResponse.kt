/*
 * Exist payload on BaseResponse; equals and toString ignore the inherited message and status.
 */
package com.milalix.hellomarket.data.base.entity

import androidx.annotation.Keep

@Keep
data class ExistResponse(
    val data: ExistDataResponse?
) : BaseResponse()
