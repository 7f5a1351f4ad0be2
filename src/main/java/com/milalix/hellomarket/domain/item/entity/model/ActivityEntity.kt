/*
 * Carries a single mutable, nullable isWish flag.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class ActivityEntity(
    var isWish: Boolean?
)
