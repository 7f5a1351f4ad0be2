/*
 * Converts a whole category reply into a domain entity, handing the result and the list to their
 * own toEntity extensions.
 */
package com.milalix.hellomarket.data.newsearch.entity.categories

import com.milalix.hellomarket.data.newsearch.entity.toEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity

fun NewSearchItemCategoriesResponse.toEntity() : NewSearchCategoriesEntity {
    // A null result stays null, a null list becomes empty, and count passes through unchanged.
    return NewSearchCategoriesEntity(
        result = result?.toEntity(),
        list = list.toEntity(),
        count = count
    )
}
