/*
 * Holds an item's nullable comment and wish counts as integers.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class CountEntity(
    val comment: Int?,
    val wish: Int?
)
