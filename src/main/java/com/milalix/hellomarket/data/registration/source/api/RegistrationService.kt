/*
 * Declares the registration endpoints as a Retrofit interface. Each suspend function sends one
 * HTTP request and returns the parsed body, which RegistrationDataSource then checks for status.
 */
package com.milalix.hellomarket.data.registration.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.registration.entity.AiCommissionResponse
import com.milalix.hellomarket.data.registration.entity.ColorResponse
import com.milalix.hellomarket.data.registration.entity.RecommendBrandResponse
import com.milalix.hellomarket.data.registration.entity.RecommendCategoryResponse
import com.milalix.hellomarket.data.registration.entity.RecommendColorResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from adding wildcard types to the generated Java signatures that Retrofit reads
 * through reflection.
 */
@JvmSuppressWildcards
interface RegistrationService {
    @GET("v1/colors")
    suspend fun getColors(): ColorResponse

    /**
     * Here itemIdx is sent as a query parameter, whereas postAiCommission puts it in the URL path.
     */
    @GET("v1/sell/commission")
    suspend fun getAiCommission(
        @Query("itemIdx") itemIdx: String
    ): AiCommissionResponse

    @GET("v1/image/categories")
    suspend fun getAiRecommendCategory(
        @Query("path") path: String
    ): RecommendCategoryResponse

    @GET("v1/image/colors")
    suspend fun getAiRecommendColor(
        @Query("path") path: String
    ): RecommendColorResponse

    /**
     * The search text goes out as the q query parameter.
     */
    @GET("v1/brands/search")
    suspend fun getRecommendBrand(
        @Query("q") searchBrand: String
    ): RecommendBrandResponse

    @POST("v1/sell/item/{itemIdx}/commission")
    suspend fun postAiCommission(
        @Path("itemIdx") itemIdx: String
    ): BaseResponse
}
