/*
 * Turns a nullable list of top-level category responses into domain category entities. Each nested
 * sub-category is converted with its own toEntity.
 */
package com.milalix.hellomarket.data.newsearch.entity.categories

import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchItemCategoriesEntity

fun List<NewSearchItemCategoriesDataResponse>?.toEntity() : List<NewSearchItemCategoriesEntity> {
    // A null list becomes an empty list, but a null sub-category list stays null.
    return this?.let { response ->
        response.map {
            NewSearchItemCategoriesEntity(
                id = it.id,
                name = it.name,
                count = it.count,
                list = it.list?.map {
                    it.toEntity()
                }
            )
        }
    } ?: emptyList()
}
