/*
 * Holds the ready sell and buy counts parsed from a response and copies them unchanged, nulls
 * included, into the domain EscrowCountDataEntity.
 */
package com.milalix.hellomarket.data.count.entity.escrow

import androidx.annotation.Keep
import com.milalix.hellomarket.domain.count.entity.model.escrow.EscrowCountDataEntity

@Keep
data class EscrowCountDataResponse(
    val sellReadyCount: Int?,
    val buyReadyCount: Int?
)

fun EscrowCountDataResponse.toEntity(): EscrowCountDataEntity {
    return EscrowCountDataEntity(
        sellReadyCount = sellReadyCount,
        buyReadyCount = buyReadyCount
    )
}
