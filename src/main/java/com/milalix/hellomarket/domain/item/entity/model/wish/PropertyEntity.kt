package com.milalix.hellomarket.domain.item.entity.model.wish

import com.milalix.hellomarket.domain.base.entity.TypeEntity

//가격 묶음
data class PropertyEntity(
    val delivery: DeliveryEntity?,
    val hasDeliveryFee: Boolean?,
    val isDirectDeal: Boolean?,
    val isEscrow: Boolean?,
    val price: PriceEntity?,
    val sellState: TypeEntity?,
    val usedType: TypeEntity?
)
