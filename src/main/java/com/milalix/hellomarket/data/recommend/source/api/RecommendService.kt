/*
 * Retrofit declaration of the GET request for recommended sellers, with page and limit query
 * parameters defaulting to 1 and 50.
 */
package com.milalix.hellomarket.data.recommend.source.api

import com.milalix.hellomarket.data.recommend.entity.seller.RecommendSellerResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface RecommendService {
    @GET("v1/recommend/members/demography")
    suspend fun getRecommendSellers(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
    ): RecommendSellerResponse
}
