/*
 * Mutable holder for one category entry, with every field nullable.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model

data class SearchCategoryDataEntity(
    var id: String?,
    var name: String?,
    var parentId: String?,
    var depth: Int?,
    var code: String?,
)
