/*
 * Turns a WishItemEntity into a WishItemUiModel for display.
 */
package com.milalix.hellomarket.model.item.wish

import com.milalix.hellomarket.domain.item.entity.model.wish.WishItemEntity
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * A null media, property, price, brand or size yields an empty string, and every mapped item
 * starts unchecked.
 */
fun WishItemEntity.toUiModel() = WishItemUiModel(
    itemIdx = itemIdx.orDefault(),
    imageUrl = media?.imageUrl ?: "",
    priceAmount = property?.price?.amount.orDefault(),
    priceText = property?.price?.text ?: "",
    brandName = brand?.name ?: "",
    sizeName = size?.name ?: "",
    isChecked = false,
)
