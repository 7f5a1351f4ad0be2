/*
 * Wraps one member index string, which may be null.
 */
package com.milalix.hellomarket.domain.me.entity.request

data class FollowingRequest(
    val memberIdx: String?
)
