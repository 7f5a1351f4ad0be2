/*
 * Converts a list of cached category rows into one domain SearchCategoryEntity, keeping list
 * order.
 */
@file:JvmName("NewSearchCategoryDTOKt")

package com.milalix.hellomarket.data.newsearch.dto

import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryDataEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity

/**
 * An empty list gives an entity holding an empty list.
 */
fun List<NewSearchCategoryDTO>.toEntity(): SearchCategoryEntity {
    return SearchCategoryEntity(
        list = map {
            // Arguments are positional, so their order must match the SearchCategoryDataEntity
            // constructor; id, name and code are all Strings and would swap without a compile
            // error.
            SearchCategoryDataEntity(
                it.id,
                it.name,
                it.parentId,
                it.depth,
                it.code
            )
        }
    )
}
