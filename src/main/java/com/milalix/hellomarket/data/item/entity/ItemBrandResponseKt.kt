/*
 * Maps an ItemBrandResponse to an ItemBrandEntity, copying brandIdx, korean and english for each
 * entry in order; a null list stays null rather than becoming empty.
 */
@file:JvmName("ItemBrandResponseKt")

package com.milalix.hellomarket.data.item.entity

import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandEntity

fun ItemBrandResponse.toEntity(): ItemBrandEntity =
    ItemBrandEntity(
        list = this.list?.map { data ->
            ItemBrandDataEntity(
                brandIdx = data.brandIdx,
                korean = data.korean,
                english = data.english
            )
        }?.toList()
    )
