/*
 * Maps a SearchResponse to a SearchEntity. It delegates items and categories to the list toEntity
 * extensions for their element types.
 */
@file:JvmName("SearchResponseKt")

package com.milalix.hellomarket.data.search.entity

import com.milalix.hellomarket.domain.search.entity.model.SearchEntity
import com.milalix.hellomarket.domain.search.entity.model.SidewaysEntity

fun SearchResponse.toEntity(): SearchEntity =
    SearchEntity(
        list = this.list?.toEntity(),
        sideways = SidewaysEntity(
            categories = this.sideways?.categories?.toEntity()
        ),
        count = this.count
    )
