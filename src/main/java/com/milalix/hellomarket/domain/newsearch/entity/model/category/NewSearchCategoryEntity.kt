package com.milalix.hellomarket.domain.newsearch.entity.model.category

import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity

/**
 * The categories of new search, as GetNewSearchChildCategoryUseCase answers them.
 */
typealias NewSearchCategoryEntity = SearchCategoryEntity
