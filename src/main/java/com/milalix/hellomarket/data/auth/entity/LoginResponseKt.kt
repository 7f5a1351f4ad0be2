/*
 * Maps LoginResponse to the domain LoginEntity.
 */
@file:JvmName("LoginResponseKt")

package com.milalix.hellomarket.data.auth.entity

import com.milalix.hellomarket.domain.auth.entity.model.LoginDataEntity
import com.milalix.hellomarket.domain.auth.entity.model.LoginEntity

fun LoginResponse.toEntity(): LoginEntity {
    // A null data still yields a LoginDataEntity whose action and accessToken are both null, so
    // the nulls appear in the values, not the wrapper.
    return LoginEntity(
        LoginDataEntity(
            data?.action,
            data?.accessToken
        )
    )
}
