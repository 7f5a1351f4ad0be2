/*
 * Holds a nullable list of discounts that starts as an empty ArrayList.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class MemberStoreSellEntity(
    val discounts : List<DiscountsEntity>? = ArrayList()
)
