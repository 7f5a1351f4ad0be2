/*
 * Maps an ItemValidResponse to an ItemValidEntity, where a null list stays null, otherwise each
 * item is copied field by field, and count is dropped.
 */
@file:JvmName("ItemValidResponseKt")

package com.milalix.hellomarket.data.me.entity

import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity
import com.milalix.hellomarket.domain.me.entity.model.ItemValidItemEntity

fun ItemValidResponse.toEntity() = ItemValidEntity(
        list = this.list?.toEntity()
)

/**
 * An empty input gives an empty list, and element order is kept.
 */
fun List<ItemValidItemResponse>.toEntity(): List<ItemValidItemEntity> =
        this.map {
           ItemValidItemEntity(
                   itemIdx = it.itemIdx,
                   message = it.message,
                   success = it.success,
                   price = it.price
           )
        }.toList()
