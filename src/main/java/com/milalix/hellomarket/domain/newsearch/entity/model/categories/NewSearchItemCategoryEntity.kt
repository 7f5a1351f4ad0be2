/*
 * Innermost category level, holding id, name and count with no further nesting.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.categories

data class NewSearchItemCategoryEntity(
    val id: String?,

    val name: String?,

    val count: Int?
)
