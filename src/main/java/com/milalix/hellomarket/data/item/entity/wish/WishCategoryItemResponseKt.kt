/*
 * Converts wish category responses into domain entities, copying id, count and name unchanged;
 * JvmName makes Java see this file's functions under WishCategoryItemResponseKt instead of the
 * default WishCategoryItemResponseKtKt.
 */
@file:JvmName("WishCategoryItemResponseKt")

package com.milalix.hellomarket.data.item.entity.wish

import com.milalix.hellomarket.domain.item.entity.model.wish.WishCategoryItemEntity

/**
 * Keeps order and length, one entity per response; an empty list gives an empty list.
 */
fun List<WishCategoryItemResponse>.toEntity(): List<WishCategoryItemEntity> = map {
    WishCategoryItemEntity(
        categoryId = it.categoryId,
        count = it.count,
        name = it.name
    )
}.toList()
