/*
 * Groups the nested method, payer and parcel responses with a nullable Long fee, and any of these
 * may be absent.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class DeliveryResponse(
    val method: MethodResponse?,
    val payer: PayerResponse?,
    val parcel: ParcelResponse?,
    val fee: Long?
)
