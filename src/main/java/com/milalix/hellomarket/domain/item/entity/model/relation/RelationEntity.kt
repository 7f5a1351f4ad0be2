/*
 * Wraps a nullable RelationItemEntity list with a count that outside code cannot read directly.
 */
package com.milalix.hellomarket.domain.item.entity.model.relation

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class RelationEntity(
    val list: List<RelationItemEntity>?,
    private val count: Int?
) : BaseEntity()
