/*
 * Holds a like count that can be null, which differs from zero.
 */
package com.milalix.hellomarket.domain.review.entity

data class CountEntity(
    val like: Int?
)
