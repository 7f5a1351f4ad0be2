/*
 * Gathers an item's delivery fee, direct deal, price, sell state and used-type details, each of
 * which is nullable.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class PropertyEntity(
    val hasDeliveryFee: Boolean?,
    val isDirectDeal: Boolean?,
    val price: PriceEntity?,
    val sellState: SellStateEntity?,
    val usedType: UsedTypeEntity?
)
