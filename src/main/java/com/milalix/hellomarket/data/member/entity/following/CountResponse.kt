package com.milalix.hellomarket.data.member.entity.following

import androidx.annotation.Keep

/**
 * Follower and item counts for a following entry, each one nullable.
 */
@Keep
data class CountResponse(
    val follower: Int?,
    val item: Int?,
)
