/*
 * Describes one suggested color by id, hex code and name, all nullable.
 */
package com.milalix.hellomarket.domain.registration.entity

data class RecommendColorItemEntity(
    val id: String? = "",
    val hexCode: String? = "",
    val name: String? = ""
)
