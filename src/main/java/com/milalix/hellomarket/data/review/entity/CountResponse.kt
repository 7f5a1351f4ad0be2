/*
 * Holds a nullable like count, where null is distinct from zero.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val like: Int?,
)
