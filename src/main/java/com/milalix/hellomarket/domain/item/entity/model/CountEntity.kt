/*
 * Wraps a required, non-null DataEntity on top of BaseEntity.
 */
package com.milalix.hellomarket.domain.item.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class CountEntity(
    val data: DataEntity,
) : BaseEntity()
