/*
 * Pairs a nullable name with a private mutable brandIdx, which equals and hashCode still use.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class BrandEntity (
    private var brandIdx: String?,
    val name: String?
)
