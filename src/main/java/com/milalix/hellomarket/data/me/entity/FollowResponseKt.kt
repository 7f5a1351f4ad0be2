/*
 * Converts a FollowResponse to a FollowEntity; a null data gives a FollowerCountEntity with a null
 * followerCount rather than failing.
 */
@file:JvmName("FollowResponseKt")

package com.milalix.hellomarket.data.me.entity

import com.milalix.hellomarket.domain.me.entity.model.FollowEntity
import com.milalix.hellomarket.domain.me.entity.model.FollowerCountEntity

fun FollowResponse.toEntity() = FollowEntity(
        FollowerCountEntity(
                followerCount = data?.followerCount
        )
)
