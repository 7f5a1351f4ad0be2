/*
 * A BaseEntity carrying a nullable brand list that has no default, so it must be passed.
 */
package com.milalix.hellomarket.domain.registration.entity

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class RecommendBrandEntity(
    val list: List<RecommendBrandItemEntity>?,
) : BaseEntity()
