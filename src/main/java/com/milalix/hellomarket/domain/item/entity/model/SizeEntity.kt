/*
 * An item's size: a readable name plus an index kept private to the class.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class SizeEntity(
    private var sizeIdx: String?,
    val name: String?
)
