/*
 * Holds one nullable follower count, with no default value supplied.
 */
package com.milalix.hellomarket.domain.me.entity.model

data class FollowerCountEntity(val followerCount: Int?)
