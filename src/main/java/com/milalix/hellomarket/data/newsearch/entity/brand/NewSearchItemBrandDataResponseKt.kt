/*
 * Converts brand response lists into domain brand entities, copying each field as is.
 */
package com.milalix.hellomarket.data.newsearch.entity.brand

import com.milalix.hellomarket.domain.newsearch.entity.model.brand.NewSearchItemBrandEntity

fun List<NewSearchItemBrandDataResponse>.toEntity(): List<NewSearchItemBrandEntity> {
    // Keeps order and size, and an empty input gives an empty list.
    return map { response ->
        NewSearchItemBrandEntity(
            response.brandIdx,
            response.korean,
            response.english,
            response.count
        )
    }
}
