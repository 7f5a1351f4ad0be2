/*
 * Turns nullable shopping ad entities into UI models. The ad-level mapper converts each item
 * through the item-level mapper, and both accept null input by falling back to defaults.
 */
@file:JvmName("NaverShoppingItemUiModelKt")

package com.milalix.hellomarket.model.ad

import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingItemEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse

fun NaverShoppingAdEntity?.toUiModel(): NaverShoppingUiModel {
    // A null entity yields the default model, whose isEmptyUiModel stays true.
    if (this == null) return NaverShoppingUiModel()

    // A present entity is never marked empty, even when ads is null and items ends up empty.
    return NaverShoppingUiModel(
        isEmptyUiModel = false,
        items = ads?.map { it.toUiModel() } ?: emptyList()
    )
}

fun NaverShoppingItemEntity?.toUiModel() = NaverShoppingItemUiModel(
    adType = this?.adType.orDefault(),
    clickUrl = this?.clickUrl ?: "",
    deliveryFee = this?.deliveryFee.orDefault(),
    imageUrl = this?.imageUrl ?: "",
    isNaverPayIconEnabled = this?.isNaverPayIconEnabled.orFalse(),
    mallName = this?.mallName ?: "",
    minPrice = this?.minPrice.orDefault(),
    naverPayIconType = this?.naverPayIconType.orDefault(),
    productTitle = this?.productTitle ?: "",
    promotionMessage = this?.promotionMessage ?: "",
    purchaseCount = this?.purchaseCount.orDefault(),
    reviewCount = this?.reviewCount.orDefault()
)
