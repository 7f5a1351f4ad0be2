package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

/**
 * Keep preserves these property names under shrinking. Every property, including the nested
 * responses and the categories list, is nullable and needs its own null check.
 */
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
