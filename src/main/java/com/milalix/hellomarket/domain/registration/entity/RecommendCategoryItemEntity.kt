/*
 * Holds one recommended category with its nullable parent, id and name.
 */
package com.milalix.hellomarket.domain.registration.entity

data class RecommendCategoryItemEntity(
    val parent: RecommendParentCategoryEntity?,
    val id: String?,
    val name: String?
)
