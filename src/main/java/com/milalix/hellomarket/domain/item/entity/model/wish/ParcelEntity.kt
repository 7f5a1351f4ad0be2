/*
 * Parcel options held as cvs and division types; DeliveryEntity nests this.
 */
package com.milalix.hellomarket.domain.item.entity.model.wish

import com.milalix.hellomarket.domain.base.entity.TypeEntity

data class ParcelEntity(
    val cvs: TypeEntity?,
    val division: TypeEntity?
)
