/*
 * Maps SignupResponse to SignupEntity. A null data still produces a SignupDataEntity, with all
 * four of its fields null.
 */
package com.milalix.hellomarket.data.me.entity

import com.milalix.hellomarket.domain.me.entity.model.SignupDataEntity
import com.milalix.hellomarket.domain.me.entity.model.SignupEntity

fun SignupResponse.toEntity() = SignupEntity(
    SignupDataEntity(
        data?.idx,
        data?.nick,
        data?.phoneNumber,
        data?.accessToken
    )
)
