/*
 * Describes a sell state as a nullable code paired with a nullable name.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class SellStateEntity(
    val code: String?,
    val name: String?
)
