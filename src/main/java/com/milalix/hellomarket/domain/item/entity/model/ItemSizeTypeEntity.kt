/*
 * A size group: one size type paired with the options under it.
 */
package com.milalix.hellomarket.domain.item.entity.model

import com.milalix.hellomarket.domain.base.entity.TypeEntity

data class ItemSizeTypeEntity(
    val type: TypeEntity?,
    val list: List<ItemSizeDataEntity>?
)
