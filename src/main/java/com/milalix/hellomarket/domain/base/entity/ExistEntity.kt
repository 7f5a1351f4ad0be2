package com.milalix.hellomarket.domain.base.entity

/**
 * data is null when the server sent no data.
 */
data class ExistEntity(
    val data: ExistDataEntity?
) : BaseEntity()
