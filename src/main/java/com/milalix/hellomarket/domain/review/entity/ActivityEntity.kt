/*
 * Holds one liked flag; it can be null, so callers must handle that case.
 */
package com.milalix.hellomarket.domain.review.entity

data class ActivityEntity(
    val isLiked: Boolean?
)
