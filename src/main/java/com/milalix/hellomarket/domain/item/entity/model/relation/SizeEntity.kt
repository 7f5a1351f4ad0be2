/*
 * Nullable index and name; RelationItemEntity uses it for clothes and shoe sizes.
 */
package com.milalix.hellomarket.domain.item.entity.model.relation

data class SizeEntity(
    val sizeIdx: Int?,
    val name: String?
)
