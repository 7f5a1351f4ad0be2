/*
 * One banner item: its group indexes, image URL and link URL, all nullable.
 */
package com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner

data class AdBannerItemEntity(
    val adGroupIdx: Int?,
    val adGroupBannerIdx: Int?,
    val imageUrl: String?,
    val linkUrl: String?
)
