/*
 * Carries nullable comment and wish counts, compared by value.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class CountEntity (
    val comment: Int?,
    val wish: Int?
)
