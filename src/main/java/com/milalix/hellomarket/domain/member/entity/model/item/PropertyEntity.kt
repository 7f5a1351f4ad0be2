/*
 * Groups an item's price, sell state, used type and deal flags; only price is public.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class PropertyEntity(
    val price: PriceEntity?,
    private var sellState: SellStateEntity?,
    private val usedType: UsedTypeEntity?,
    private val isEscrow: Boolean?,
    private val isDirectDeal: Boolean?,
    private val hasDeliveryFee: Boolean?
)
