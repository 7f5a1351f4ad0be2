/*
 * Banner list response, where a null list is distinct from an empty one.
 */
package com.milalix.hellomarket.data.ad.hellomarket.entity.banner

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class AdBannerResponse(
    val list: List<AdBannerItemResponse>?
) : BaseResponse()
