/*
 * Holds five nullable Int counters; check for null before doing arithmetic.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val follower: Int?,
    val following: Int?,
    val item: Int?,
    val rating: Int?,
    val review: Int?
)
