/*
 * Maps three color sources into ItemRegColorUiModel lists: two domain entity lists and a stored
 * ItemRegColor list. Null lists become empty lists and null fields become empty strings. None of
 * these converters sets isSelected, so every result starts unselected.
 */
@file:JvmName("ItemRegColorUiModelKt")

package com.milalix.hellomarket.model.item.registration

import com.milalix.hellomarket.domain.registration.entity.ColorItemEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendColorItemEntity
import com.milalix.hellomarket.model.realm.ItemRegColor

fun List<ColorItemEntity>?.toUiModelList(): List<ItemRegColorUiModel> {
    if (this == null) return emptyList()
    return map { item ->
        ItemRegColorUiModel(
            id = item.id ?: "",
            hexCode = item.hexCode ?: "",
            name = item.name ?: ""
        )
    }.toList()
}

/**
 * The JVM name keeps this overload from clashing with the ColorItemEntity one after generic
 * erasure.
 */
@JvmName("toUiModelListRecommendColorItemEntity")
fun List<RecommendColorItemEntity>?.toUiModelList(): List<ItemRegColorUiModel> {
    if (this == null) return emptyList()
    return map { item ->
        ItemRegColorUiModel(
            id = item.id ?: "",
            hexCode = item.hexCode ?: "",
            name = item.name ?: ""
        )
    }.toList()
}

/**
 * Gives this separately named converter its own explicit JVM name.
 */
@JvmName("toUiModelListItemRegColor")
fun List<ItemRegColor>?.toItemRegColorList(): List<ItemRegColorUiModel> {
    if (this == null) return emptyList()
    return map { item ->
        ItemRegColorUiModel(
            id = item.id ?: "",
            hexCode = item.hexCode ?: "",
            name = item.name ?: ""
        )
    }.toList()
}
