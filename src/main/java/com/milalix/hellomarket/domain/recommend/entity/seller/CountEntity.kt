/*
 * Wraps a nullable item number, used as each recommended seller's count.
 */
package com.milalix.hellomarket.domain.recommend.entity.seller

data class CountEntity (
    val item: Int?
)
