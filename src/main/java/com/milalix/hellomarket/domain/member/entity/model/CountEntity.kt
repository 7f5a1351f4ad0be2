/*
 * Holds a nullable item count that defaults to 0 when the argument is omitted.
 */
package com.milalix.hellomarket.domain.member.entity.model

data class CountEntity(
    val item: Int? = 0
)
