/*
 * Bundles a count, an ItemEntity list and a ResultEntity; all three are private, so no getters
 * expose them.
 */
package com.milalix.hellomarket.domain.item.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.ResultEntity

data class FollowingItemEntity(
    private val count: Int,
    private val list: List<ItemEntity>,
    private val result: ResultEntity
) : BaseEntity()
