/*
 * Carries a nullable list of colors alongside the BaseResponse fields.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class ColorResponse(
    val list: List<ColorItemResponse>?
) : BaseResponse()
