/*
 * Groups an optional price, sell state and used type with three nullable Boolean flags, where
 * callers must handle null apart from false.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class PropertyResponse(
    val price: PriceResponse?,
    val sellState: SellStateResponse?,
    val usedType: UsedTypeResponse?,
    val isEscrow: Boolean?,
    val isDirectDeal: Boolean?,
    val hasDeliveryFee: Boolean?
)
