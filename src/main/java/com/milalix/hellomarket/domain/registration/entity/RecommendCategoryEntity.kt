/*
 * A BaseEntity carrying a nullable category list that has no default value.
 */
package com.milalix.hellomarket.domain.registration.entity

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class RecommendCategoryEntity(
    val list: List<RecommendCategoryItemEntity>?,
) : BaseEntity()
