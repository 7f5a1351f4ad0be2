/*
 * Maps the API envelope to the domain BaseEntity, copying message and status unchanged.
 */
@file:JvmName("BaseResponseKt")

package com.milalix.hellomarket.data.base.entity

import com.milalix.hellomarket.domain.base.entity.BaseEntity

fun BaseResponse.toEntity(): BaseEntity {
    return BaseEntity(
        message = message,
        status = status
    )
}
