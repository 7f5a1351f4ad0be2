/*
 * Converts nullable domain feed entities into the non-null UI models. The group mapper resolves
 * the feed type and featured index once. It maps the title through the title and template mappers.
 * It then passes both strings to the item list mapper, so every item repeats them. Missing values
 * become empty strings, empty lists or the helper defaults.
 */
@file:JvmName("FeedCurationItemGroupUiModelKt")

package com.milalix.hellomarket.model.feed

import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationItemEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.toStringOrEmpty

fun FeedCurationItemEntity.toUiModel(): FeedCurationItemGroupUiModel {
    val feedTypeStr = feedType.orEmpty()
    // Computed once so that the group and all of its items receive identical strings.
    val featuredIdxStr = featuredIdx.toStringOrEmpty()
    val feedLinkStr = feedLink.orEmpty()
    return FeedCurationItemGroupUiModel(
        feedType = feedTypeStr,
        featuredIdx =featuredIdxStr,
        feedTitle = feedTitle.toUiModel(),
        feedLink = feedLinkStr,
        items = items.toUiModelList(feedTypeStr, featuredIdxStr)
    )
}

/**
 * A null title yields empty text and an all-empty template.
 */
fun FeedCurationItemEntity.TitleEntity?.toUiModel(): FeedCurationItemGroupUiModel.FeedTitleUiModel {
    return FeedCurationItemGroupUiModel.FeedTitleUiModel(
        text = this?.text.orEmpty(),
        template = this?.template.toUiModel()
    )
}

fun FeedCurationItemEntity.TemplateEntity?.toUiModel(): FeedCurationItemGroupUiModel.FeedTitleTemplateUiModel {
    return FeedCurationItemGroupUiModel.FeedTitleTemplateUiModel(
        text = this?.text.orEmpty(),
        params = this?.params?.filter { it.isNullOrEmpty().not() }?.map { it.orEmpty() }.orEmpty(),
        color = this?.color.orEmpty()
    )
}

fun List<FeedCurationItemEntity.ItemEntity>?.toUiModelList(feedType: String, featuredIdx:String): List<FeedCurationItemGroupUiModel.FeedCurationItemUiModel> {
    // A null list yields an empty list, and a missing brand or sellState gives empty brand names
    // and an empty sell code.
    return this?.map { item ->
        FeedCurationItemGroupUiModel.FeedCurationItemUiModel(
            feedType = feedType,
            featuredIdx = featuredIdx,
            itemIdx = item.itemIdx.orDefault(),
            price = item.price.orDefault(),
            brandIdx = item.brand?.brandIdx.orDefault(),
            brandKorean = item.brand?.korean.orEmpty(),
            brandEnglish = item.brand?.english.orEmpty(),
            imageUrl = item.imageUrl.orEmpty(),
            isWish = item.isWish.orFalse(),
            sellStateCode = item.sellState?.code.orEmpty()
        )
    }.orEmpty()
}
