package com.milalix.hellomarket.domain.search.entity.model

/**
 * Holds the top-level nodes of the category tree that comes with a search result.
 */
data class SidewaysEntity(
    val categories: List<SearchCategoryEntity>?
)
