/*
 * Wraps a nullable SignupDataEntity as its single data field.
 */
package com.milalix.hellomarket.domain.me.entity.model

data class SignupEntity(
    val data: SignupDataEntity?
)
