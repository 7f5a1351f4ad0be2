/*
 * Describes one search result item whose fields are all nullable, and converts a list of such
 * items into domain entities. The conversion walks each item in order and copies its scalar fields
 * unchanged. It rebuilds each nested response as its matching entity, and a nested field stays
 * null when the response lacks it. The count the caller passes is written onto every entity as
 * totalCount, so all items from one list carry the same value.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep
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

@Keep
data class NewSearchItemDataResponse(
    val brand: BrandResponse?,
    val categories: List<CategoryResponse>?,
    val clothesSize: ClothesSizeResponse?,
    val count: CountResponse?,
    val hasDeliveryFee: Boolean?,
    val imageUrl: String?,
    val isWish: Boolean?,
    val itemIdx: Int?,
    val linkUrl: String?,
    val price: Int?,
    val sellMethod: SellMethodResponse?,
    val sellState: SellStateResponse?,
    val shoesSize: ShoesSizeResponse?,
    val timestamp: Long?,
    val title: String?,
    val type: TypeResponse?,
    val usedType: UsedTypeResponse?,
    val isFreeCharge: Boolean?,
    val badge: String?
)

/**
 * Extends a nullable list, so a null receiver returns an empty list, and an empty one does too.
 * The count defaults to 0, so callers that omit it get totalCount 0 on each entity. With count 57
 * and three items, all three entities carry totalCount 57.
 */
fun List<NewSearchItemDataResponse>?.toEntity(count: Int = 0): List<NewSearchItemDataEntity> =
    this?.map {
        /**
         * Nested values use ?.run, so a null part yields a null entity. Categories are mapped
         * element by element, and a null categories list stays null instead of becoming empty.
         */
        NewSearchItemDataEntity(
            brandEntity = it.brand?.run { BrandEntity(brandIdx, english, korean) },
            categoriesEntity = it.categories?.map { category -> CategoryEntity(category.id, category.name) },
            clothesSizeEntity = it.clothesSize?.run { ClothesSizeEntity(name, sizeIdx) },
            countEntity = it.count?.run { CountEntity(wish) },
            hasDeliveryFee = it.hasDeliveryFee,
            imageUrl = it.imageUrl,
            isWish = it.isWish,
            itemIdx = it.itemIdx,
            linkUrl = it.linkUrl,
            price = it.price,
            sellMethodEntity = it.sellMethod?.run { SellMethodEntity(code, name) },
            sellStateEntity = it.sellState?.run { SellStateEntity(code, name) },
            shoesSizeEntity = it.shoesSize?.run { ShoesSizeEntity(name, sizeIdx) },
            timestamp = it.timestamp,
            title = it.title,
            typeEntity = it.type?.run { TypeEntity(code, name) },
            usedTypeEntity = it.usedType?.run { UsedTypeEntity(code, name) },
            isFreeCharge = it.isFreeCharge,
            totalCount = count,
            badge = it.badge
        )
    } ?: listOf()
