/*
 * Pairs a keyword with its category, both defaulting to empty values.
 */
package com.milalix.hellomarket.domain.ad.hellomarket.entity.model

data class NaverAdKeywordDataEntity(
    val category: NaverAdCategoryEntity? = NaverAdCategoryEntity(),
    val keyword: String? = "",
)
