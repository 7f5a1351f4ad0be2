package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class WishItemResponse(
    val activity: ActivityResponse?,
    val categoryId: String?,
    val count: CountResponse?,
    val itemIdx: Int?,
    val linkUrl: String?,
    val media: MediaResponse?,
    val property: PropertyResponse?,
    val timeago: String?,
    val timestamp: Long?,
    val title: String?,
    val type: String?,
    val brand: BrandResponse?,
    val size: SizeResponse?
)
