/*
 * Retrofit endpoints for item search (general, me and shop scopes), category lookups per scope,
 * and saved find keywords, each a suspend call that returns a parsed response. Most search calls
 * take two query maps, one for filters and one for paging, and Retrofit merges both into a single
 * query string.
 */
package com.milalix.hellomarket.data.newsearch.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.newsearch.entity.categories.NewSearchItemCategoriesResponse
import com.milalix.hellomarket.data.newsearch.entity.keyword.NewSearchSavedFindItemKeywordsResponse
import com.milalix.hellomarket.data.newsearch.entity.search.NewSearchItemResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin exposes Map<String, Any> to Java as Map<String, ? extends Object>, and
 * Retrofit rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface NewSearchService {

    @GET("v1/search/items")
    suspend fun getSearchItems(
        @QueryMap requestParams: Map<String, Any>,
        @QueryMap pagingParams: Map<String, Any>,
    ): NewSearchItemResponse

    @GET("v1/search/me/items")
    suspend fun getSearchMeItems(
        @QueryMap requestParams: Map<String, Any>,
        @QueryMap pagingParams: Map<String, Any>,
    ): NewSearchItemResponse

    /**
     * Overload on the same path that sends paging as explicit page and limit query parameters
     * instead of a paging map.
     */
    @GET("v1/search/me/items")
    suspend fun getSearchMeItems(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @QueryMap params: Map<String, Any>,
    ): NewSearchItemResponse

    @GET("v1/search/shop/items")
    suspend fun getSearchShopItems(
        @QueryMap requestParams: Map<String, Any>,
        @QueryMap pagingParams: Map<String, Any>,
    ): NewSearchItemResponse

    @GET("v1/search/me/item/categories")
    suspend fun getSearchMeItemCategories(
        @QueryMap requestParams: Map<String, Any>
    ): NewSearchItemCategoriesResponse

    @GET("v1/search/shop/item/categories")
    suspend fun getSearchShopItemCategories(
        @QueryMap requestParams: Map<String, Any>
    ): NewSearchItemCategoriesResponse

    @GET("v1/find/keywords")
    suspend fun getFindItemKeywords(
    ): NewSearchSavedFindItemKeywordsResponse

    @FormUrlEncoded
    @POST(value = "v1/find/keyword")
    suspend fun postFindItemKeyword(
        @FieldMap requestParams: Map<String, Any>
    ): BaseResponse
}
