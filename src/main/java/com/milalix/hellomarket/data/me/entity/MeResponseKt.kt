/*
 * Maps a MeResponse into the domain MeEntity tree. If data or a nested part is null, every wrapper
 * object is still built and only the leaf values are null.
 */
package com.milalix.hellomarket.data.me.entity

import com.milalix.hellomarket.domain.me.entity.model.MeDataEntity
import com.milalix.hellomarket.domain.me.entity.model.MeEntity
import com.milalix.hellomarket.domain.me.entity.model.MeIdentityEntity
import com.milalix.hellomarket.domain.me.entity.model.MeProfileEntity

fun MeResponse.toEntity() = MeEntity(
    MeDataEntity(
        data?.memberIdx,
        MeIdentityEntity(data?.identity?.nick),
        MeProfileEntity(data?.profile?.imageUrl)
    )
)
