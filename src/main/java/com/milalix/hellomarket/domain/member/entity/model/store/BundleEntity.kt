/*
 * Pairs a nullable minCount and minPrice, both zero unless supplied.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class BundleEntity(
    val minCount :Int? = 0,
    val minPrice :Int? = 0
)
