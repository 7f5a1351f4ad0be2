/*
 * Top of the size tree: a list of typed size groups.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class ItemSizeEntity(
    val list: List<ItemSizeTypeEntity>?
)
