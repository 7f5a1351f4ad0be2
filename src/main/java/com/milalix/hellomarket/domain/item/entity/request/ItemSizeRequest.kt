/*
 * Pairs a nullable category id with a shoes flag; neither has a default, so callers must pass
 * both.
 */
package com.milalix.hellomarket.domain.item.entity.request

data class ItemSizeRequest(
    val categoryId: String?,
    val isShoes: Boolean
)
