/*
 * Converts ItemResponse objects into domain ItemEntity objects, either one at a time or as a list.
 * Nested parts are read through safe calls. Each nested entity is still built when its source part
 * is null, so callers get the wrapper objects with null fields inside.
 */
@file:JvmName("ItemResponseKt")

package com.milalix.hellomarket.data.item.entity

import com.milalix.hellomarket.domain.base.entity.TypeEntity
import com.milalix.hellomarket.domain.item.entity.model.ActivityEntity
import com.milalix.hellomarket.domain.item.entity.model.BrandEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.item.entity.model.MediaEntity
import com.milalix.hellomarket.domain.item.entity.model.PropertyEntity
import com.milalix.hellomarket.domain.item.entity.model.SizeEntity

/**
 * For example, a response with property = null yields PropertyEntity(price = null, sellState =
 * TypeEntity(null, null), hasDeliveryFee = null).
 */
fun ItemResponse.toEntity() = ItemEntity(
    itemIdx = itemIdx,
    title = title,
    property = PropertyEntity(
        price = property?.price,
        sellState = TypeEntity(
            code = property?.sellState?.code,
            name = property?.sellState?.name
        ),
        hasDeliveryFee = property?.hasDeliveryFee
    ),
    media = MediaEntity(
        imageUrl = media?.imageUrl
    ),
    activity = ActivityEntity(
        isWish = activity?.isWish
    ),
    timestamp = timestamp,
    linkUrl = linkUrl,
    brand = BrandEntity(
        brandIdx = brand?.brandIdx,
        name = brand?.name
    ),
    size = SizeEntity(
        sizeIdx = size?.sizeIdx,
        name = size?.name
    )
)

/**
 * Converts each element in order, and an empty list gives an empty list.
 */
fun List<ItemResponse>.toEntity(): List<ItemEntity> = map(ItemResponse::toEntity)
