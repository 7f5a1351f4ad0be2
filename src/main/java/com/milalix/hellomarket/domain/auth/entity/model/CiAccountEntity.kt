/*
 * Wraps a non-null CiAccountDataEntity as the data payload of an account result.
 */
package com.milalix.hellomarket.domain.auth.entity.model

data class CiAccountEntity(
    val data: CiAccountDataEntity
)
