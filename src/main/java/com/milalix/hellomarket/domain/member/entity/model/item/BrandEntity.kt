/*
 * Pairs a brand index with its name; only name is publicly readable.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class BrandEntity(
    private var brandIdx: String?,
    val name: String?
)
