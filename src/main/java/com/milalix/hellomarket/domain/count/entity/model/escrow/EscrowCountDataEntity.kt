/*
 * Sell-ready and buy-ready counts, either of which may be null.
 */
package com.milalix.hellomarket.domain.count.entity.model.escrow

data class EscrowCountDataEntity(
    val sellReadyCount: Int?,
    val buyReadyCount: Int?
)
