/*
 * Pairs a TypeEntity, built with its own defaults, with an integer value defaulting to zero.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class DiscountEntity(
    val type : TypeEntity? = TypeEntity(),
    val value :Int? = 0
)
