/*
 * Extends BaseEntity with a result object, a list of top-level categories and a count, all
 * nullable. Only the list and count are public; the result is private.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.categories

import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchResultEntity

data class NewSearchCategoriesEntity(
    private val result: SearchResultEntity?,

    val list: List<NewSearchItemCategoriesEntity>?,

    val count: Int?
) : BaseEntity()
