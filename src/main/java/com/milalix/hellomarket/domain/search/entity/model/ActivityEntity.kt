/*
 * Holds a nullable, mutable wish flag that can change after construction.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class ActivityEntity(
    var isWish: Boolean?
)
