/*
 * Pairs a title and a type string; either can be null, and neither is checked.
 */
package com.milalix.hellomarket.domain.review.entity

data class DealEntity(
    val title: String?,
    val type: String?
)
