/*
 * Wraps an optional CiDataEntity, so callers must handle a missing payload.
 */
package com.milalix.hellomarket.domain.auth.entity.model

data class CiEntity(
    val data: CiDataEntity?
)
