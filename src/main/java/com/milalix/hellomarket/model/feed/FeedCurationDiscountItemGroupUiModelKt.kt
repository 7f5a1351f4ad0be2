/*
 * Converts a discount curation feed entity into its UI model, filling missing values with empty
 * strings or defaults. The group's feed type, featured index and discount rate are resolved once
 * and handed to the item mapper, so every item carries the group's values and its discounted price
 * comes from the group rate, not a per-item one.
 */
package com.milalix.hellomarket.model.feed

import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationDiscountItemEntity
import com.milalix.hellomarket.utils.extension.calculateDiscountedPrice
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.toStringOrEmpty

/**
 * [FeedCurationDiscountItemEntity] 를 Ui Model [FeedCurationDiscountItemGroupUiModel] 로 변환
 */
fun FeedCurationDiscountItemEntity.toUiModel(): FeedCurationDiscountItemGroupUiModel {
    // Resolved up front so the group and each of its items receive the same defaulted values.
    val feedType = feedType.orEmpty()
    val featuredIdx = featuredIdx.toStringOrEmpty()
    val discountRate = discountRate.orDefault()

    return FeedCurationDiscountItemGroupUiModel(
        feedType = feedType,
        featuredIdx = featuredIdx,
        feedTitle = feedTitle?.text.orEmpty(),
        feedLink = feedLink.orEmpty(),
        discountRate = discountRate,
        items = items.toUiModelList(feedType, featuredIdx, discountRate)
    )
}

/**
 * [FeedCurationDiscountItemEntity.DiscountItemEntity] 를 Ui Model [FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel] 로 변환
 */
fun List<FeedCurationDiscountItemEntity.DiscountItemEntity>?.toUiModelList(
    feedType: String,
    featuredIdx: String,
    discountRate: Int
): List<FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel> {
    // A null item list becomes an empty list; items keep their order.
    return this?.map {
        // Price is defaulted once so that price and priceWithDiscount both derive from the same
        // value.
        val price = it.price.orDefault()
        val brand = it.brand

        FeedCurationDiscountItemGroupUiModel.DiscountItemUiModel(
            feedType = feedType,
            featuredIdx = featuredIdx,
            itemIdx = it.itemIdx.orDefault(),
            discountRate = discountRate,
            price = price,
            priceWithDiscount = price.calculateDiscountedPrice(discountRate, false, 3),
            brandIdx = brand?.brandIdx.orDefault(),
            brandKorean = brand?.korean.orEmpty(),
            brandEnglish = brand?.english.orEmpty(),
            imageUrl = it.imageUrl.orEmpty(),
            isWish = it.isWish.orFalse(),
            sellStateCode = it.sellState?.code.orEmpty()
        )
    } ?: listOf()
}
