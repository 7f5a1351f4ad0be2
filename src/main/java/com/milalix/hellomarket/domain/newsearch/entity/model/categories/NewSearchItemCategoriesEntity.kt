/*
 * One top-level category with its id, name and count, plus a list of nested subcategories.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.categories

data class NewSearchItemCategoriesEntity(
    val id: String?,

    val name: String?,

    val count: Int?,

    val list: List<NewSearchItemCategoryEntity>?
)
