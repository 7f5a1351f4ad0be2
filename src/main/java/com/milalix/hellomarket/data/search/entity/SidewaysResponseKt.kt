/*
 * Converts a category tree into SearchCategoryEntity objects, keeping order and each node's id,
 * name and count.
 */
@file:JvmName("SidewaysResponseKt")

package com.milalix.hellomarket.data.search.entity

import com.milalix.hellomarket.domain.search.entity.model.SearchCategoryEntity

// Nested category lists are converted recursively
fun List<CategoryResponse>.toEntity(): List<SearchCategoryEntity> =
    this.map {
        // A null child list stays null rather than empty, and that is where recursion stops.
        SearchCategoryEntity(
            categoryId = it.categoryId,
            name = it.name,
            count = it.count,
            list = it.list?.toEntity()
        )
    }.toList()
