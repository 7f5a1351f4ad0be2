/*
 * Holds a max and an available count, both nullable and defaulting to zero.
 */
package com.milalix.hellomarket.domain.registration.entity

data class AiCommissionCountEntity(
    val max: Int? = 0,
    val available: Int? = 0,
)
