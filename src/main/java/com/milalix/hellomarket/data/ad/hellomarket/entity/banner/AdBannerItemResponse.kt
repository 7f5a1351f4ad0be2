/*
 * Banner item with nullable group and banner indices plus image and link URLs.
 */
package com.milalix.hellomarket.data.ad.hellomarket.entity.banner

import androidx.annotation.Keep

@Keep
data class AdBannerItemResponse(
    val adGroupIdx: Int?,
    val adGroupBannerIdx: Int?,
    val imageUrl: String?,
    val linkUrl: String?
)
