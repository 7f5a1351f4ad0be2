/*
 * Bundles a SearchResultEntity, a nullable list of NewSearchItemDataEntity items and a count as a
 * BaseEntity subclass. The count is stored on its own and is not derived from the list size.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchResultEntity

data class SearchItemEntity(
    val result: SearchResultEntity?,
    val list : List<NewSearchItemDataEntity>?,
    val count : Int?
) : BaseEntity ()
