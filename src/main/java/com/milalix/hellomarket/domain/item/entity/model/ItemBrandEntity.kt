/*
 * Wraps ItemBrandDataEntity entries; the list defaults to emptyList but still accepts null.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class ItemBrandEntity(
    val list: List<ItemBrandDataEntity>? = emptyList()
)
