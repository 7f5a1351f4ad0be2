/*
 * Holds nullable comment and wish counts, both private yet still compared by equals.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class CountEntity(
    private val comment: Int?,
    private val wish: Int?
)
