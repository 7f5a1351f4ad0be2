/*
 * Retrofit declaration of the GET v1/search endpoint. Each map entry is sent as a query parameter,
 * and the body is returned as SearchResponse.
 */
package com.milalix.hellomarket.data.search.source.api

import com.milalix.hellomarket.data.search.entity.SearchResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface SearchService {
    @GET("v1/search")
    suspend fun getSearchItems(
        @QueryMap params: Map<String, Any>
    ): SearchResponse
}
