package com.milalix.hellomarket.domain.newsearch.entity.model

import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity

/**
 * One page of new-search items, as GetSearchShopItemsUseCase answers it.
 */
typealias NewSearchEntity = SearchItemEntity
