/*
 * Nullable fields of an item's delivery, deal type, price, sell state and used type; @Keep stops
 * code shrinking from removing or renaming them.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class PropertyResponse(
    val hasDeliveryFee: Boolean?,
    val isDirectDeal: Boolean?,
    val price: PriceResponse?,
    val sellState: SellStateResponse?,
    val usedType: UsedTypeResponse?
)
