/*
 * Holds one item as the data layer receives it; every field may be null, and ItemResponseKt turns
 * it into an ItemEntity.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep

@Keep
data class ItemResponse(
    val itemIdx: String?,
    val title: String?,
    val property: PropertyResponse?,
    val media: MediaResponse?,
    val activity: ActivityResponse?,
    val timestamp: Long?,
    val linkUrl: String?,
    val brand: BrandResponse?,
    val size: SizeResponse?
)
