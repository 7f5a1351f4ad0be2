/*
 * Holds nullable follower and item counts with no defaults, so both must be passed.
 */
package com.milalix.hellomarket.domain.member.entity.model.following

data class CountEntity(
    val follower: Int?,
    val item: Int?
)
