/*
 * Follower count payload whose count is nullable and has no default.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

@Keep
data class FollowerCountResponse(
        val followerCount: Int?
)
