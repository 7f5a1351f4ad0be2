/*
 * Maps a search response onto the domain SearchResultEntity field for field, passing nulls through
 * unchanged with no defaults or checks.
 */
@file:JvmName("NewSearchResultResponseKt")

package com.milalix.hellomarket.data.newsearch.entity

import com.milalix.hellomarket.domain.newsearch.entity.model.SearchResultEntity

fun NewSearchResultResponse.toEntity(): SearchResultEntity {
    // Named arguments tie each value to its parameter, so reordering that constructor does not
    // change the mapping, while renaming or removing a field there breaks compilation here.
    return SearchResultEntity(
        query = this.query,
        categoryId = this.categoryId,
        minPrice = this.minPrice,
        maxPrice = this.maxPrice,
        usedType = this.usedType,
        hasDeliveryFee = this.hasDeliveryFee,
        startTime = this.startTime,
        brandIdx = this.brandIdx,
        clothesSizeIdx = this.clothesSizeIdx,
        shoesSizeIdx = this.shoesSizeIdx,
        mySize = this.mySize,
        sort = this.sort,
        page = this.page,
        limit = this.limit,
        totalCount = this.totalCount
    )
}
