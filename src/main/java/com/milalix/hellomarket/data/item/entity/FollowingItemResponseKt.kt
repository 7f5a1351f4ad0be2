/*
 * Turns a FollowingItemResponse into a FollowingItemEntity. The count passes through, each
 * ItemResponse becomes an ItemEntity in list order, and the result goes through the toEntity from
 * the base package. Every nested model is built even when its source is null, so later code gets
 * non-null wrappers holding null fields.
 */
@file:JvmName("FollowingItemResponseKt")

package com.milalix.hellomarket.data.item.entity

import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.domain.item.entity.model.ActivityEntity
import com.milalix.hellomarket.domain.item.entity.model.BrandEntity
import com.milalix.hellomarket.domain.item.entity.model.FollowingItemEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.item.entity.model.MediaEntity
import com.milalix.hellomarket.domain.item.entity.model.PropertyEntity
import com.milalix.hellomarket.domain.item.entity.model.SizeEntity
import com.milalix.hellomarket.domain.base.entity.TypeEntity

fun FollowingItemResponse.toEntity(): FollowingItemEntity =
    FollowingItemEntity(
        count = this.count,
        list = this.list.map { item ->
            ItemEntity(
                itemIdx = item.itemIdx,
                title = item.title,
                property = PropertyEntity(
                    price = item.property?.price,
                    sellState = TypeEntity(
                        code = item.property?.sellState?.code,
                        name = item.property?.sellState?.name
                    ),
                    hasDeliveryFee = item.property?.hasDeliveryFee
                ),
                media = MediaEntity(imageUrl = item.media?.imageUrl),
                activity = ActivityEntity(isWish = item.activity?.isWish),
                timestamp = item.timestamp,
                linkUrl = item.linkUrl,
                brand = BrandEntity(brandIdx = item.brand?.brandIdx, name = item.brand?.name),
                size = SizeEntity(sizeIdx = item.size?.sizeIdx, name = item.size?.name)
            )
        },
        result = this.result.toEntity()
    )
