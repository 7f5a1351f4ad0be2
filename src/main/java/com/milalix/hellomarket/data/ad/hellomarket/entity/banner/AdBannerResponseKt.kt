/*
 * Maps the banner response to its entity through the item-list extension.
 */
@file:JvmName("AdBannerResponseKt")

package com.milalix.hellomarket.data.ad.hellomarket.entity.banner

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner.AdBannerEntity

/**
 * A null list stays null instead of becoming empty.
 */
internal fun AdBannerResponse.toEntity() = AdBannerEntity(
    list = list?.toEntity()
)
