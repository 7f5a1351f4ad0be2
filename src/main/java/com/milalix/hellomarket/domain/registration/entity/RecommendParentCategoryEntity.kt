/*
 * Parent category of a recommendation, given by a nullable id and name.
 */
package com.milalix.hellomarket.domain.registration.entity

data class RecommendParentCategoryEntity(
    val id: String? = "",
    val name: String? = ""
)
