/*
 * Forms a category tree in which each node nests its child categories in list, which may be null.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class SearchCategoryEntity(
    val categoryId: String?,
    val name: String?,
    val count: Int?,
    val list: List<SearchCategoryEntity>?
)
