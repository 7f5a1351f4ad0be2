/*
 * Maps a CountResponse to a CountEntity by copying only the nullable wishCount; nothing else from
 * the response is carried over.
 */
@file:JvmName("CountResponseKt")

package com.milalix.hellomarket.data.item.entity

import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import com.milalix.hellomarket.domain.item.entity.model.DataEntity

fun CountResponse.toEntity(): CountEntity =
    CountEntity(
        data = DataEntity(wishCount = this.data.wishCount)
    )
