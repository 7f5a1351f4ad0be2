/*
 * Defines the data contract for the new search feature: category lookups, item searches, a paged
 * item stream, and reading and posting saved find-item keywords. Every member except one is a
 * suspend function that returns a Resource wrapper, so callers such as the use cases below await
 * one result per call. The exception is the getSearchMeItems overload that returns a Flow of
 * PagingData.
 */
package com.milalix.hellomarket.domain.newsearch.repository

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.NewSearchSavedFindItemKeywordsEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchCategoryRequest
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchFindItemKeywordRequest
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementations are injected into the use cases, which add the Loading and Error states around
 * these calls.
 */
interface NewSearchRepository {
    suspend fun getSearchMeItemCategories(requestParams: NewSearchRequest): Resource<NewSearchCategoriesEntity>
    suspend fun getSearchShopItemCategories(requestParams: NewSearchRequest): Resource<NewSearchCategoriesEntity>
    /**
     * The general item search pages with BasePageRequest, while the "me" and "shop" variants below
     * page with CommonPageRequest.
     */
    suspend fun getSearchItems(requestParams: NewSearchRequest, pagingParams: BasePageRequest): Resource<SearchItemEntity>
    suspend fun getSearchMeItems(requestParams: NewSearchRequest, pagingParams: CommonPageRequest): Resource<SearchItemEntity>
    suspend fun getSearchShopItems(requestParams: NewSearchRequest, pagingParams: CommonPageRequest): Resource<SearchItemEntity>

    /**
     * This overload is not suspend and takes its filters as a MutableStateFlow of string keys to
     * untyped values rather than a NewSearchRequest, so the caller keeps the flow and can change
     * its value after receiving the paging stream.
     */
    fun getSearchMeItems(request: MutableStateFlow<Map<String, Any>>): Flow<PagingData<NewSearchItemDataEntity>>
    suspend fun getNewSearchCategories(): Resource<SearchCategoryEntity>
    suspend fun getFindItemKeywords(): Resource<NewSearchSavedFindItemKeywordsEntity>
    /**
     * Unlike getNewSearchCategories, which takes no arguments, this variant needs a
     * NewSearchCategoryRequest to select which child categories come back.
     */
    suspend fun getNewSearchChildCategories(request: NewSearchCategoryRequest): Resource<SearchCategoryEntity>
    /**
     * The result is a BaseEntity, not a keyword list, so callers that want the updated keywords
     * must call getFindItemKeywords again.
     */
    suspend fun postFindItemKeyword(requestParams: NewSearchFindItemKeywordRequest): Resource<BaseEntity>
}
