/*
 * A BaseEntity carrying a nullable color list that has no default, so it must be passed.
 */
package com.milalix.hellomarket.domain.registration.entity

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class ColorEntity(
    val list: List<ColorItemEntity>?,
) : BaseEntity()
