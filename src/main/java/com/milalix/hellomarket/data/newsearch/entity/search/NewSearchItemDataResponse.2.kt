package com.milalix.hellomarket.data.newsearch.entity.search

import com.milalix.hellomarket.domain.newsearch.entity.model.search.BrandEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.CategoryEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.ClothesSizeEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.CountEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SellMethodEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SellStateEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.ShoesSizeEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.TypeEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.UsedTypeEntity

/**
 * Maps a nullable list, so a null response list becomes an empty list rather than null. The same
 * count goes into every item's searchItemCount and defaults to 0.
 */
fun List<NewSearchItemDataResponse>?.toEntity(count: Int = 0): List<NewSearchItemDataEntity> =
    this?.map {
        // Each nested response object becomes its entity only when present. An absent one stays
        // null instead of turning into an entity with null fields.
        NewSearchItemDataEntity(
            brand = it.brand?.run { BrandEntity(brandIdx, english, korean) },
            categories = it.categories?.map { category -> CategoryEntity(category.id, category.name) },
            clothesSize = it.clothesSize?.run { ClothesSizeEntity(name, sizeIdx) },
            count = it.count?.run { CountEntity(wish) },
            hasDeliveryFee = it.hasDeliveryFee,
            imageUrl = it.imageUrl,
            isWish = it.isWish,
            itemIdx = it.itemIdx,
            linkUrl = it.linkUrl,
            price = it.price,
            sellMethod = it.sellMethod?.run { SellMethodEntity(code, name) },
            sellState = it.sellState?.run { SellStateEntity(code, name) },
            shoesSize = it.shoesSize?.run { ShoesSizeEntity(name, sizeIdx) },
            timestamp = it.timestamp,
            title = it.title,
            type = it.type?.run { TypeEntity(code, name) },
            usedType = it.usedType?.run { UsedTypeEntity(code, name) },
            isFreeCharge = it.isFreeCharge,
            searchItemCount = count,
            badge = it.badge
        )
    } ?: listOf()
