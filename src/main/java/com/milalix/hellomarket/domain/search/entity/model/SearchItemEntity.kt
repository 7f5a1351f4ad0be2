/*
 * Wraps one item together with its own nullable type string, kept apart from the item's type.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class SearchItemEntity(
    val item: ItemEntity?,
    val type: String?
)
