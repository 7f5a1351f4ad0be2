/*
 * Converts search item entities, whose fields may all be null, into UI data models. Each missing
 * value becomes an empty string, false or the orDefault value, so the UI never sees null. The
 * single-item toUiModel also resolves the parent and child categories by depth. toUiModelList maps
 * every entity without setting categories, so those take the model's constructor defaults.
 */
package com.milalix.hellomarket.model.search

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.domain.newsearch.entity.model.search.CategoryEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse

/**
 * Both parameters default to empty strings, but every caller here passes the code and name
 * explicitly, already null-coalesced.
 */
private fun toSellUiModel(code: String = "", name: String = ""): SellUiModel {
    return SellUiModel(
        code,
        name
    )
}

// Picks the category at the given 1-based depth, or an empty one when it is out of range.
private fun List<CategoryEntity>.toUiModel(depth: Int = 1): CategoryUiModel {
    // The depth is turned into an index and bounds-checked on both sides. For example, on a
    // two-element list depth 1 reads index 0 and depth 2 reads index 1. Depth 3 (index 2, not
    // below size 2) and depth 0 (index -1) both return an empty CategoryUiModel.
    return if (depth - 1 >= 0 && depth - 1 < size) {
        val entity = this[depth - 1]
        CategoryUiModel(
            id = entity.id.orEmpty(),
            name = entity.name.orEmpty()
        )
    } else {
        CategoryUiModel()
    }
}

/**
 * A null categoriesEntity falls through the elvis to an empty CategoryUiModel for both parent and
 * child. Both levels are read from the same list at the two CategoryConst depths.
 */
fun NewSearchItemDataEntity.toUiModel(): SearchItemUiDataModel {
    return SearchItemUiDataModel(
        parentCategory = categoriesEntity?.toUiModel(depth = CategoryConst.PARENT_DEPTH) ?: CategoryUiModel(),
        childCategory = categoriesEntity?.toUiModel(depth = CategoryConst.CHILD_DEPTH) ?: CategoryUiModel(),
        brandKoreanName = brandEntity?.korean.orEmpty(),
        brandEnglishName = brandEntity?.english.orEmpty(),
        clothesSizeName = clothesSizeEntity?.name.orEmpty(),
        shoesSizeName = shoesSizeEntity?.name.orEmpty(),
        wishCount = countEntity?.wish.orDefault(),
        hasDeliveryFee = hasDeliveryFee.orFalse(),
        imageUrl = imageUrl.orEmpty(),
        isWish = isWish.orFalse(),
        itemIdx = itemIdx.orDefault(),
        linkUrl = linkUrl.orEmpty(),
        price = price.orDefault(),
        sellMethod = toSellUiModel(
            code = sellMethodEntity?.code.orEmpty(),
            name = sellMethodEntity?.name.orEmpty()
        ),
        sellState = toSellUiModel(
            code = sellStateEntity?.code.orEmpty(),
            name = sellStateEntity?.name.orEmpty()
        ),
        timestamp = timestamp.orDefault(),
        title = title.orEmpty(),
        isFreeCharge = isFreeCharge.orFalse(),
        certificationBadge = badge.orEmpty(),
    )
}

/**
 * A null receiver yields an empty list rather than null. A non-null list keeps its size and order,
 * one UI model per entity.
 */
fun List<NewSearchItemDataEntity>?.toUiModelList(): List<SearchItemUiDataModel> {
    return this?.let {
        // These fields match the single-item mapper, but parentCategory and childCategory are not
        // passed here.
        map { entity ->
            SearchItemUiDataModel(
                brandKoreanName = entity.brandEntity?.korean.orEmpty(),
                brandEnglishName = entity.brandEntity?.english.orEmpty(),
                clothesSizeName = entity.clothesSizeEntity?.name.orEmpty(),
                shoesSizeName = entity.shoesSizeEntity?.name.orEmpty(),
                wishCount = entity.countEntity?.wish.orDefault(),
                hasDeliveryFee = entity.hasDeliveryFee.orFalse(),
                imageUrl = entity.imageUrl.orEmpty(),
                isWish = entity.isWish.orFalse(),
                itemIdx = entity.itemIdx.orDefault(),
                linkUrl = entity.linkUrl.orEmpty(),
                price = entity.price.orDefault(),
                sellMethod = toSellUiModel(
                    code = entity.sellMethodEntity?.code.orEmpty(),
                    name = entity.sellMethodEntity?.name.orEmpty()
                ),
                sellState = toSellUiModel(
                    code = entity.sellStateEntity?.code.orEmpty(),
                    name = entity.sellStateEntity?.name.orEmpty()
                ),
                timestamp = entity.timestamp.orDefault(),
                title = entity.title.orEmpty(),
                isFreeCharge = entity.isFreeCharge.orFalse(),
                certificationBadge = entity.badge.orEmpty(),
            )
        }
    } ?: emptyList()
}
