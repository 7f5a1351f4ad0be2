/*
 * Holds an item's nullable wish flag as an immutable value.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class ActivityEntity (
    val isWish: Boolean?
)
