/*
 * Pairs a required member index with a required type string.
 */
package com.milalix.hellomarket.domain.me.entity.request

data class FollowingNotificationRequest(
    val memberIdx: String,
    val type: String
)
