/*
 * Retrofit declarations for fetching clothes and shoe size lists and brand lists with
 * caller-supplied query maps, and for requesting a brand by name.
 */
package com.milalix.hellomarket.data.item.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.item.entity.ItemBrandResponse
import com.milalix.hellomarket.data.item.entity.ItemSizeResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Keeps Kotlin from emitting wildcard generics, so Retrofit sees plain Map parameter types.
 */
@JvmSuppressWildcards
interface ItemExtraService {

    @GET("v1/clothes/sizes")
    suspend fun getClothesSizes(@QueryMap params: Map<String, Any?>): ItemSizeResponse

    @GET("v1/shoes/sizes")
    suspend fun getShoesSizes(@QueryMap params: Map<String, Any>): ItemSizeResponse

    @GET("v1/brands")
    suspend fun getBrands(@QueryMap params: Map<String, Any?>): ItemBrandResponse

    /**
     * The name travels form-encoded in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("v1/hope/brand")
    suspend fun additionBrand(@Field("name") name: String): BaseResponse
}
