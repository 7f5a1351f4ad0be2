/*
 * Category list wrapper that defaults to an empty ArrayList but still accepts null.
 */
package com.milalix.hellomarket.domain.item.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class CategoryEntity(
    val list: List<CategoryDataEntity>? = ArrayList()
) : BaseEntity()
