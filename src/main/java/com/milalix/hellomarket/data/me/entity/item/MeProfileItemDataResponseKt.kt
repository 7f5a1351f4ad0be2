/*
 * Converts profile item responses into domain item entities, one entity per response and in the
 * same order. Each flat field is passed through unchanged. Each nested part is rebuilt as its
 * domain type: activity, media, brand, size, count, and property with its price, sell state and
 * used type. The caller supplies one categories list, and every produced entity receives it.
 */
package com.milalix.hellomarket.data.me.entity.item

import com.milalix.hellomarket.domain.me.entity.model.item.ActivityEntity
import com.milalix.hellomarket.domain.me.entity.model.item.BrandEntity
import com.milalix.hellomarket.domain.me.entity.model.item.CountEntity
import com.milalix.hellomarket.domain.me.entity.model.item.MeProfileItemDataEntity
import com.milalix.hellomarket.domain.me.entity.model.item.MediaEntity
import com.milalix.hellomarket.domain.me.entity.model.item.PriceEntity
import com.milalix.hellomarket.domain.me.entity.model.item.PropertyEntity
import com.milalix.hellomarket.domain.me.entity.model.item.SellStateEntity
import com.milalix.hellomarket.domain.me.entity.model.item.SizeEntity
import com.milalix.hellomarket.domain.me.entity.model.item.UsedTypeEntity
import com.milalix.hellomarket.domain.search.entity.model.SearchCategoryEntity

/**
 * When categories is omitted, the default is a new empty mutable list, so each entity gets an
 * empty list rather than null. Passing null explicitly gives null to each entity. An empty
 * receiver returns an empty list. For example, two responses mapped with a three-entry categories
 * list yield two entities, and each holds that same three-entry list.
 */
fun List<MeProfileItemDataResponse>.toEntity(categories: List<SearchCategoryEntity>? = mutableListOf()) =
    map {
        // Nested entities are always built, even when the matching response part is absent; in
        // that case each of their fields is null.
        MeProfileItemDataEntity(
            itemIdx = it.itemIdx,
            type = it.type,
            categoryId = it.categoryId,
            title = it.title,
            activity = ActivityEntity(
                isWish = it.activity?.isWish
            ),
            media = MediaEntity(
                imageUrl = it.media?.imageUrl,
                videoUrl = it.media?.videoUrl
            ),
            brand = BrandEntity(
                brandIdx = it.brand?.brandIdx,
                name = it.brand?.name
            ),
            size = SizeEntity(
                sizeIdx = it.size?.sizeIdx,
                name = it.size?.name
            ),
            property = PropertyEntity(
                price = PriceEntity(
                    amount = it.property?.price?.amount,
                    text = it.property?.price?.text
                ),
                sellState = SellStateEntity(
                    code = it.property?.sellState?.code,
                    name = it.property?.sellState?.name
                ),
                usedType = UsedTypeEntity(
                    code = it.property?.usedType?.code,
                    name = it.property?.usedType?.name
                ),
                isEscrow = it.property?.isEscrow,
                isDirectDeal = it.property?.isDirectDeal,
                hasDeliveryFee = it.property?.hasDeliveryFee
            ),
            count = CountEntity(
                comment = it.count?.comment,
                wish = it.count?.wish
            ),
            linkUrl = it.linkUrl,
            timeago = it.timeago,
            timestamp = it.timestamp,
            categories = categories,
        )
    }
