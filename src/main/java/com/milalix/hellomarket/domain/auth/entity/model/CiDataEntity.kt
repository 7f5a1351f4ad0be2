/*
 * Carries a nullable uid as the payload held inside CiEntity.
 */
package com.milalix.hellomarket.domain.auth.entity.model

data class CiDataEntity(
    val uid: String?
)
