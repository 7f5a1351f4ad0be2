/*
 * Holds one profile item's fields, each of them nullable, with nested activity, media, brand,
 * size, property and count parts that toEntity turns into matching domain entities.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class MemberProfileItemDataResponse(
    val itemIdx: Int?,
    val type: String?,
    val categoryId: String?,
    val title: String?,
    val activity: ActivityResponse?,
    val media: MediaResponse?,
    val brand: BrandResponse?,
    val size: SizeResponse?,
    val property: PropertyResponse?,
    val count: CountResponse?,
    val linkUrl: String?,
    val timeago: String?,
    val timestamp: Long?
)
