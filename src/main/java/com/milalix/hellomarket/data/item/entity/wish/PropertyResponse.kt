/*
 * Holds a wished item's selling terms: delivery, delivery fee, direct deal and escrow flags,
 * price, sell state and used type, all nullable.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.TypeResponse

@Keep
data class PropertyResponse(
    val delivery: DeliveryResponse?,
    val hasDeliveryFee: Boolean?,
    val isDirectDeal: Boolean?,
    val isEscrow: Boolean?,
    val price: PriceResponse?,
    val sellState: TypeResponse?,
    val usedType: TypeResponse?
) {

}
