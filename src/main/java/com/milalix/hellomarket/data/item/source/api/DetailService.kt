/*
 * Declares the Retrofit call for one item's detail: itemIdx fills the path segment, and each map
 * entry becomes a query parameter.
 */
package com.milalix.hellomarket.data.item.source.api

import com.milalix.hellomarket.data.item.entity.detail.ItemDetailResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface DetailService {
    @GET("v1/item/{itemIdx}")
    suspend fun getDetailItem(
        @Path("itemIdx") itemIdx: String,
        @QueryMap params: Map<String, Any>
    ): ItemDetailResponse
}
