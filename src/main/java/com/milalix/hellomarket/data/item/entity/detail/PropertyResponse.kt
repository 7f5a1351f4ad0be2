/*
 * Groups an item's delivery, location, price, sale method, sale state and used-type details; every
 * field is nullable, so callers must handle missing values.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class PropertyResponse(
    val delivery: DeliveryResponse?,
    val hasDeliveryFee: Boolean?,
    val isDirectDeal: Boolean?,
    val location: LocationResponse?,
    val price: PriceResponse?,
    val sellMethod: SellMethodResponse?,
    val sellState: SellStateResponse?,
    val type: String?,
    val usedType: UsedTypeResponse?
)
