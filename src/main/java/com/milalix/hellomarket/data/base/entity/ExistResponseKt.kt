/*
 * Converts ExistResponse to ExistEntity, passing only the data payload and not message or status.
 */
@file:JvmName("ExistResponseKt")

package com.milalix.hellomarket.data.base.entity

import com.milalix.hellomarket.domain.base.entity.ExistDataEntity
import com.milalix.hellomarket.domain.base.entity.ExistEntity

fun ExistResponse.toEntity(): ExistEntity {
    // A null data still yields a non-null ExistDataEntity whose exist is null.
    return ExistEntity(
        data = ExistDataEntity(
            exist = data?.exist
        )
    )
}
