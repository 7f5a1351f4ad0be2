/*
 * Pairs a private nullable count (default zero) with a nullable ItemValidItemEntity list.
 */
package com.milalix.hellomarket.domain.me.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class ItemValidEntity(private val count: Int? = 0, val list: List<ItemValidItemEntity>?) :
    BaseEntity()
