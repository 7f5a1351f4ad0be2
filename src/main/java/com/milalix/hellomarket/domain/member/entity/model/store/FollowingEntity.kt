/*
 * Wraps one nullable notification, which defaults to a NotificationEntity with an empty type.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class FollowingEntity(
    val notification : NotificationEntity? = NotificationEntity()
)
