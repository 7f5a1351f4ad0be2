/*
 * Converts two kinds of category recommendation lists into ItemRegCategoryUiModel lists. Each null
 * field becomes an empty string, so these converters never put null into the UI model.
 */
@file:JvmName("ItemRegCategoryUiModelKt")

package com.milalix.hellomarket.model.item.registration

import com.milalix.hellomarket.core.net.model.SearchCategoryRecommendElement
import com.milalix.hellomarket.domain.registration.entity.RecommendCategoryItemEntity

fun List<RecommendCategoryItemEntity>?.toUiModelList(): List<ItemRegCategoryUiModel> {
    if (this == null) return emptyList()
    // A null receiver list gives an empty list, and an item whose parent is null gets an empty
    // parent id and name.
    return map { item ->
        ItemRegCategoryUiModel(
            parentCategoryId = item.parent?.id ?: "",
            parentCategoryName = item.parent?.name ?: "",
            childCategoryId = item.id ?: "",
            childCategoryName = item.name ?: ""
        )
    }.toList()
}

/**
 * Without this JVM name, both overloads would erase to the same JVM signature on List and clash.
 */
@JvmName("toUiModelListFromElement")
fun List<SearchCategoryRecommendElement>?.toUiModelList(): List<ItemRegCategoryUiModel> {
    if (this == null) return emptyList()
    return map { item ->
        ItemRegCategoryUiModel(
            parentCategoryId = item.parentCategoryId ?: "",
            parentCategoryName = item.parentCategoryName ?: "",
            childCategoryId = item.categoryId ?: "",
            childCategoryName = item.categoryName ?: ""
        )
    }.toList()
}
