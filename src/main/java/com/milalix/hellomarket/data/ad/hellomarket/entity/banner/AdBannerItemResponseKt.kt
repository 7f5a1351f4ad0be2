/*
 * Converts banner item responses to domain entities one field at a time.
 */
@file:JvmName("AdBannerItemResponseKt")

package com.milalix.hellomarket.data.ad.hellomarket.entity.banner

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner.AdBannerItemEntity

/**
 * Keeps list size and order, so an empty list gives an empty list and null fields pass through
 * unchanged.
 */
internal fun List<AdBannerItemResponse>.toEntity()
    : List<AdBannerItemEntity> = map {
    AdBannerItemEntity(
        adGroupIdx = it.adGroupIdx,
        adGroupBannerIdx = it.adGroupBannerIdx,
        imageUrl = it.imageUrl,
        linkUrl = it.linkUrl
    )
}
