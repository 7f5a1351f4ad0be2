/*
 * Sell state held as a nullable code string and a nullable name.
 */
package com.milalix.hellomarket.domain.item.entity.model.relation

data class SellStateEntity(
    val code: String?,
    val name: String?
)
