/*
 * Groups an item's sale properties, which the Parcelize plugin makes Parcelable.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Nested entities default to fresh no-argument instances, and only hasDeliveryFee, isDirectDeal
 * and price are var, so they can be reassigned after construction.
 */
@Parcelize
data class PropertyEntity(
	val delivery: DeliveryEntity? = DeliveryEntity(),
	var hasDeliveryFee: Boolean? = false,
	var isDirectDeal: Boolean? = false,
	val location: LocationEntity? = LocationEntity(),
	var price: PriceEntity? = PriceEntity(),
	val sellMethod: SellMethodEntity? = SellMethodEntity(),
	val sellState: SellStateEntity? = SellStateEntity(),
	val type: String? = "",
	val usedType: UsedTypeEntity? = UsedTypeEntity()
): Parcelable
