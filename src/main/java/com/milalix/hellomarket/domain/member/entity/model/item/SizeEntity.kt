/*
 * Pairs a size index with its name; only name is publicly readable.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class SizeEntity(
    private var sizeIdx: String?,
    val name: String?
)
