/*
 * Groups price, sell state, used type and three nullable deal flags, where only sellState can be
 * reassigned.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class PropertyEntity (
    val price: PriceEntity?,
    var sellState: SellStateEntity?,
    val usedType: UsedTypeEntity?,
    val isEscrow: Boolean?,
    val isDirectDeal: Boolean?,
    val hasDeliveryFee: Boolean?
)
