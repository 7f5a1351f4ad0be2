/*
 * Converts each SearchItemResponse into a SearchItemEntity, keeping list order, and copies every
 * field through safe-call chains. A nested entity is always built, even when the matching response
 * object is null. Its fields are then null instead. @file:JvmName exposes these functions to Java
 * under the class name SearchItemResponseKt.
 */
@file:JvmName("SearchItemResponseKt")

package com.milalix.hellomarket.data.search.entity

import com.milalix.hellomarket.domain.search.entity.model.ActivityEntity
import com.milalix.hellomarket.domain.search.entity.model.CountEntity
import com.milalix.hellomarket.domain.search.entity.model.EscrowEntity
import com.milalix.hellomarket.domain.search.entity.model.ItemEntity
import com.milalix.hellomarket.domain.search.entity.model.MediaEntity
import com.milalix.hellomarket.domain.search.entity.model.PriceEntity
import com.milalix.hellomarket.domain.search.entity.model.PropertyEntity
import com.milalix.hellomarket.domain.search.entity.model.SearchItemEntity
import com.milalix.hellomarket.domain.search.entity.model.SellStateEntity
import com.milalix.hellomarket.domain.search.entity.model.UsedTypeEntity

/**
 * An empty list gives an empty list. Each element maps to exactly one entity, so indexes line up
 * with the input. For example, an element whose item is null still yields an ItemEntity with a
 * non-null ActivityEntity, CountEntity, EscrowEntity, MediaEntity and PropertyEntity. Every leaf
 * value inside them is null.
 */
fun List<SearchItemResponse>.toEntity(): List<SearchItemEntity> =
    this.map {
        // The outer type comes from the response element itself. The inner item type comes from
        // the item, so the two can differ or be null independently.
        SearchItemEntity(
            item = ItemEntity(
                activity = ActivityEntity(
                    isWish = it.item?.activity?.isWish
                ),
                categoryId = it.item?.categoryId,
                count = CountEntity(
                    comment = it.item?.count?.comment,
                    wish = it.item?.count?.wish
                ),
                escrow = EscrowEntity(
                    isEscrow = it.item?.escrow?.isEscrow
                ),
                itemIdx = it.item?.itemIdx,
                linkUrl = it.item?.linkUrl,
                media = MediaEntity(
                    imageUrl = it.item?.media?.imageUrl,
                    videoUrl = it.item?.media?.videoUrl
                ),
                property = PropertyEntity(
                    hasDeliveryFee = it.item?.property?.hasDeliveryFee,
                    isDirectDeal = it.item?.property?.isDirectDeal,
                    price = PriceEntity(
                        amount = it.item?.property?.price?.amount,
                        text = it.item?.property?.price?.text
                    ),
                    sellState = SellStateEntity(
                        code = it.item?.property?.sellState?.code,
                        name = it.item?.property?.sellState?.name
                    ),
                    usedType = UsedTypeEntity(
                        code = it.item?.property?.usedType?.code,
                        name = it.item?.property?.usedType?.name
                    )
                ),
                timestamp = it.item?.timestamp,
                timeago = it.item?.timeago,
                title = it.item?.title,
                type = it.item?.type
            ),
            type = it.type
        )
    }
