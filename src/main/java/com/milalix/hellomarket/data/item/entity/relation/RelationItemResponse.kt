/*
 * Groups an item's fields, nesting BrandResponse, a CategoryResponse list and SellStateResponse,
 * with clothesSize and shoesSize both typed SizeResponse; every property, the list included, is
 * nullable.
 */
package com.milalix.hellomarket.data.item.entity.relation

import androidx.annotation.Keep

@Keep
data class RelationItemResponse(
    val itemIdx: Int?,
    val title: String?,
    val price: Int?,
    val sellState: SellStateResponse?,
    val linkUrl: String?,
    val imageUrl: String?,
    val brand: BrandResponse?,
    val clothesSize: SizeResponse?,
    val shoesSize: SizeResponse?,
    val hasDeliveryFee: Boolean?,
    val isWish: Boolean?,
    val categories: List<CategoryResponse>?
)
