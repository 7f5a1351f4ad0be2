/*
 * Category data holder pairing a nullable string id with a nullable name.
 */
package com.milalix.hellomarket.domain.item.entity.model.relation

data class CategoryEntity(
    val id: String?,
    val name: String?
)
