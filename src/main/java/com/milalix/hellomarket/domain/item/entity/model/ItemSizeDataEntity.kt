/*
 * One size option; the defaults let it be built with no arguments.
 */
package com.milalix.hellomarket.domain.item.entity.model

import com.milalix.hellomarket.domain.base.entity.TypeEntity

data class ItemSizeDataEntity (
    val sizeIdx: String? = "",
    val size: TypeEntity? = null
)
