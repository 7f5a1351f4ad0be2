/*
 * Wraps a nullable list of banner items in BaseEntity.
 */
package com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class AdBannerEntity(
    val list: List<AdBannerItemEntity>?,
) : BaseEntity()
