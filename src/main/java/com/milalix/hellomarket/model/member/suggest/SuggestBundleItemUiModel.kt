/*
 * Defines a suggested-bundle item model and two mappers that fill it field by field from either a
 * member profile item or a wish item, so both sources end up as one model type.
 */
package com.milalix.hellomarket.model.member.suggest

import com.milalix.hellomarket.model.item.wish.WishItemUiModel
import com.milalix.hellomarket.model.member.profile.MemberProfileItemUiDataModel

/**
 * isChecked is a var, so an item's selection can be changed in place after mapping.
 */
data class SuggestBundleItemUiModel(
    val itemIdx: Int = 0,
    val imageUrl: String = "",
    val brandName: String = "",
    val priceText: String = "",
    val priceAmount: Int = 0,
    val sizeName: String = "",
    var isChecked: Boolean = false
)

/**
 * Copies every field one to one with no fallbacks, because the source model's fields are already
 * non-null.
 */
fun MemberProfileItemUiDataModel.toSuggestBundleItemUiModel(): SuggestBundleItemUiModel {
    return SuggestBundleItemUiModel(
        itemIdx = itemIdx,
        imageUrl = imageUrl,
        brandName = brandName,
        priceText = priceText,
        priceAmount = priceAmount,
        sizeName = sizeName,
        isChecked = isChecked
    )
}

/**
 * Makes the same one-to-one copy as the profile mapper, using the wish item's fields of the same
 * names.
 */
fun WishItemUiModel.toSuggestBundleItemUiModel(): SuggestBundleItemUiModel {
    return SuggestBundleItemUiModel(
        itemIdx = itemIdx,
        imageUrl = imageUrl,
        brandName = brandName,
        priceText = priceText,
        priceAmount = priceAmount,
        sizeName = sizeName,
        isChecked = isChecked
    )
}
