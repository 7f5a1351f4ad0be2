/*
 * Wraps one nullable rating, kept as text and empty by default.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class RatingEntity(
    val rating : String? = ""
)
