/*
 * Declares the Retrofit GET endpoints for ad banners and Naver ad keywords, resolved against the
 * base URL of the Retrofit instance that creates it.
 */
package com.milalix.hellomarket.data.ad.hellomarket.source.api

import com.milalix.hellomarket.data.ad.hellomarket.entity.NaverAdKeywordResponse
import com.milalix.hellomarket.data.ad.hellomarket.entity.banner.AdBannerResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any> from compiling to a wildcard type, which Retrofit rejects for the
 * QueryMap parameter.
 */
@JvmSuppressWildcards
interface HellomarketAdService {

    @GET("v1/ad/banners")
    suspend fun getAdBanner(@QueryMap params: Map<String, Any>): AdBannerResponse

    @GET("v1/ad/naver/keyword/{categoryId}")
    suspend fun getNaverAdKeyword(@Path("categoryId") categoryId: String): NaverAdKeywordResponse
}
