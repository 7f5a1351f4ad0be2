/*
 * Converts a list of category rows into one CategoryEntity, keeping each row's id, name and depth
 * in the same order. parent_id is dropped, and an empty list gives an empty list.
 */
@file:JvmName("CategoryDTOKt")

package com.milalix.hellomarket.data.item.dto

import com.milalix.hellomarket.domain.item.entity.model.CategoryDataEntity
import com.milalix.hellomarket.domain.item.entity.model.CategoryEntity

fun List<CategoryDTO>.toEntity(): CategoryEntity =
    CategoryEntity(
        list = this.map { category ->
            CategoryDataEntity(
                id = category.id,
                name = category.name,
                depth = category.depth
            )
        }
    )
