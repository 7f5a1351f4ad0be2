/*
 * Declares the Retrofit endpoint for the ad search request.
 */
package com.milalix.hellomarket.data.ad.naver.source.api

import com.milalix.hellomarket.data.ad.naver.entity.NaverShoppingAdResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any> free of wildcard types so Retrofit accepts it as a query map.
 */
@JvmSuppressWildcards
interface NaverAdService {

    /**
     * The path is relative to the Retrofit base URL, and each map entry is sent as a query
     * parameter.
     */
    @GET("api/v2/ads/search")
    suspend fun getNaverShoppingAd(@QueryMap params: Map<String, Any>): NaverShoppingAdResponse
}
