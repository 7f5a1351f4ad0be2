/*
 * Delivery method plus parcel details, both nullable; PropertyEntity nests this.
 */
package com.milalix.hellomarket.domain.item.entity.model.wish

import com.milalix.hellomarket.domain.base.entity.TypeEntity

data class DeliveryEntity(
    val method: TypeEntity?,
    val parcel: ParcelEntity?
)
