/*
 * Adds escrow count data to BaseResponse; toEntity keeps a null data as null and otherwise
 * converts it through EscrowCountDataResponse.toEntity.
 */
package com.milalix.hellomarket.data.count.entity.escrow

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.domain.count.entity.model.escrow.EscrowCountEntity

@Keep
data class EscrowCountResponse(val data: EscrowCountDataResponse?) : BaseResponse()

fun EscrowCountResponse.toEntity(): EscrowCountEntity {
    return EscrowCountEntity(
        data = data?.toEntity()
    )
}
