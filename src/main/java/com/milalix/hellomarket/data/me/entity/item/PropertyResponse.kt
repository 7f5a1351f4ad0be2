/*
 * Groups nested price, sell-state and used-type objects with three Boolean flags; every field is
 * nullable, so callers must check each one.
 */
package com.milalix.hellomarket.data.me.entity.item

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
