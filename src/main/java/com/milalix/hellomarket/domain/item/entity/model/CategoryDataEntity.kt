/*
 * One category entry: nullable id and name, plus a non-null depth.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class CategoryDataEntity(
    val id: String?,
    val name: String?,
    val depth: Int
)
