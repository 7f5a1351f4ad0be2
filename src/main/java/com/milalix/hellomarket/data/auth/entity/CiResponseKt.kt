/*
 * Maps CiResponse to the domain CiEntity.
 */
@file:JvmName("CiResponseKt")

package com.milalix.hellomarket.data.auth.entity

import com.milalix.hellomarket.domain.auth.entity.model.CiDataEntity
import com.milalix.hellomarket.domain.auth.entity.model.CiEntity

fun CiResponse.toEntity(): CiEntity {
    // A missing data object still produces a CiDataEntity, with a null uid.
    return CiEntity(
        CiDataEntity(
            data?.uid
        )
    )
}
