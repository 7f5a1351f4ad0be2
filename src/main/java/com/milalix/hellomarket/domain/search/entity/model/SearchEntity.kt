/*
 * Top-level search result holding item entries, sideways category data and a count, and extending
 * BaseEntity.
 */
package com.milalix.hellomarket.domain.search.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class SearchEntity(
    val list: List<SearchItemEntity>?,
    val sideways: SidewaysEntity?,
    val count: Int?
) : BaseEntity()
