/*
 * Copies one sub-category response into its domain entity field by field, for the nested category
 * lists.
 */
package com.milalix.hellomarket.data.newsearch.entity.categories

import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchItemCategoryEntity

fun NewSearchItemCategoryDataResponse.toEntity() : NewSearchItemCategoryEntity {
    return NewSearchItemCategoryEntity(
        id = id,
        name = name,
        count = count
    )
}
