/*
 * Maps color responses to domain entities field by field and in the same order; a null list stays
 * null, and an empty list maps to an empty list.
 */
package com.milalix.hellomarket.data.registration.entity

import com.milalix.hellomarket.domain.registration.entity.ColorEntity
import com.milalix.hellomarket.domain.registration.entity.ColorItemEntity

fun ColorResponse.toEntity() = ColorEntity(list = this.list?.toEntity())

fun List<ColorItemResponse>.toEntity() = this.map {
    ColorItemEntity(
        id = it.id,
        hexCode = it.hexCode,
        name = it.name
    )
}
