/*
 * Sale details of an item: price, selling state and a delivery-fee flag, each nullable.
 */
package com.milalix.hellomarket.domain.item.entity.model

import com.milalix.hellomarket.domain.base.entity.TypeEntity

data class PropertyEntity(
    val price: Int?,
    val sellState: TypeEntity?,
    val hasDeliveryFee: Boolean?
)
