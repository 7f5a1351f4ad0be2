/*
 * Delivery details pairing a method TypeResponse with parcel options, both nullable.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.TypeResponse

@Keep
data class DeliveryResponse(
    val method: TypeResponse?,
    val parcel: ParcelResponse?
)
