/*
 * A BaseEntity whose data defaults to a new AiCommissionItemEntity with default fields.
 */
package com.milalix.hellomarket.domain.registration.entity

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class AiCommissionEntity(
    val data: AiCommissionItemEntity? = AiCommissionItemEntity(),
) : BaseEntity()
