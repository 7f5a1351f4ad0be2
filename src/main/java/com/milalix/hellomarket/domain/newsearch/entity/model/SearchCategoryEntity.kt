/*
 * Wraps a possibly null category list, which defaults to an empty list when omitted.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class SearchCategoryEntity(
    val list: List<SearchCategoryDataEntity>? = arrayListOf()
) : BaseEntity()
