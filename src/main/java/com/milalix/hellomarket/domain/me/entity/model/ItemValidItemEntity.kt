/*
 * Every field is nullable, with zero, empty or false defaults.
 */
package com.milalix.hellomarket.domain.me.entity.model

data class ItemValidItemEntity(
    val itemIdx: Int? = 0,
    private val message: String? = "",
    val success: Boolean? = false,
    val price: Long? = 0L
)
