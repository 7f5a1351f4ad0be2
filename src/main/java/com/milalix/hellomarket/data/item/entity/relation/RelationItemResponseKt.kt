/*
 * Converts a nullable list of related-item responses into domain RelationItemEntity objects,
 * copying plain fields directly and rebuilding each nested sell state, brand, size and category as
 * its domain entity.
 */
package com.milalix.hellomarket.data.item.entity.relation

import com.milalix.hellomarket.domain.item.entity.model.relation.BrandEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.CategoryEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.RelationItemEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.SellStateEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.SizeEntity

/**
 * A null receiver yields an empty list rather than null. Missing sellState, brand or size objects
 * still produce non-null entities whose fields are all null, while a null categories list stays
 * null; for example, a null brand gives BrandEntity(null, null, null).
 */
fun List<RelationItemResponse>?.toEntity(): List<RelationItemEntity> = this?.map { item ->
    RelationItemEntity(
        itemIdx = item.itemIdx,
        title = item.title,
        price = item.price,
        sellState = SellStateEntity(
            code = item.sellState?.code,
            name = item.sellState?.name
        ),
        linkUrl = item.linkUrl,
        imageUrl = item.imageUrl,
        brand = BrandEntity(
            brandIdx = item.brand?.brandIdx,
            korean = item.brand?.korean,
            english = item.brand?.english
        ),
        clothesSize = SizeEntity(
            sizeIdx = item.clothesSize?.sizeIdx,
            name = item.clothesSize?.name
        ),
        shoesSize = SizeEntity(
            sizeIdx = item.shoesSize?.sizeIdx,
            name = item.shoesSize?.name
        ),
        hasDeliveryFee = item.hasDeliveryFee,
        isWish = item.isWish,
        categories = item.categories?.map { category ->
            CategoryEntity(
                id = category.id,
                name = category.name
            )
        }
    )
} ?: emptyList()
