/*
 * Recommended-seller response on BaseEntity: an age and gender result, seller entries, and a
 * private count.
 */
package com.milalix.hellomarket.domain.recommend.entity.seller

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class RecommendSellerEntity (
    val data: RecommendSellerResultEntity?,
    val list: List<RecommendSellerItemEntity>?,
    private val count: Int?
): BaseEntity()
