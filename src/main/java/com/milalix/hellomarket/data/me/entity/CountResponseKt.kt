/*
 * Converts a CountResponse to the domain CountEntity, copying only data.count into a new
 * DataEntity.
 */
@file:JvmName("CountResponseKt")

package com.milalix.hellomarket.data.me.entity

import com.milalix.hellomarket.domain.me.entity.model.CountEntity
import com.milalix.hellomarket.domain.me.entity.model.DataEntity

fun CountResponse.toEntity() = CountEntity(
        DataEntity(
                count = data.count
        )
)
