/*
 * Wraps a nullable list of recommended colors as a BaseEntity result.
 */
package com.milalix.hellomarket.domain.registration.entity

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class RecommendColorEntity(
    val list: List<RecommendColorItemEntity>?
) : BaseEntity()
