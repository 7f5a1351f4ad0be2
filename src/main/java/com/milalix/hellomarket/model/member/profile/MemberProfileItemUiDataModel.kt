/*
 * Flattens a member profile item entity, with its optional media, brand, size and price parts,
 * into a UI record whose fields are all non-null.
 */
package com.milalix.hellomarket.model.member.profile

import com.milalix.hellomarket.domain.member.entity.model.item.MemberProfileItemDataEntity
import com.milalix.hellomarket.utils.extension.orDefault

data class MemberProfileItemUiDataModel(
    val itemIdx: Int = 0,
    val imageUrl: String = "",
    val brandName: String = "",
    val sizeName: String = "",
    val priceAmount: Int = 0,
    val priceText: String = "",
    var isChecked: Boolean = false
)

/**
 * Any missing nested part becomes an empty string, itemIdx and price amount fall back through
 * orDefault, and isChecked is copied unchanged.
 */
fun MemberProfileItemDataEntity.toUiModel(): MemberProfileItemUiDataModel {
    return MemberProfileItemUiDataModel(
        itemIdx = itemIdx.orDefault(),
        imageUrl = media?.imageUrl ?: "",
        brandName = brand?.name ?: "",
        sizeName = size?.name ?: "",
        priceAmount = property?.price?.amount.orDefault(),
        priceText = property?.price?.text ?: "",
        isChecked = isChecked
    )
}
