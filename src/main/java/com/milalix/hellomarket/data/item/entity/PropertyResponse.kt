/*
 * Holds an item's price, sell state and delivery-fee flag, all nullable.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.TypeResponse

@Keep
data class PropertyResponse(
    val price: Int?,
    val sellState: TypeResponse?,
    val hasDeliveryFee: Boolean?
)
