/*
 * Converts the commission response into domain entities. The nested item and count entities are
 * always created, even when data or count is null, in which case their fields are simply null
 * rather than the nested objects being dropped.
 */
package com.milalix.hellomarket.data.registration.entity

import com.milalix.hellomarket.domain.registration.entity.AiCommissionCountEntity
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.domain.registration.entity.AiCommissionItemEntity

fun AiCommissionResponse.toEntity() = AiCommissionEntity(
    data = AiCommissionItemEntity(
        basicRate = this.data?.basicRate,
        itemRate = this.data?.itemRate,
        count = AiCommissionCountEntity(
            available = this.data?.count?.available,
            max = this.data?.count?.max
        )
    )
)
