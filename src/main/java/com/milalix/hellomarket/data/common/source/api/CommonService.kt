/*
 * Retrofit GET to v1/system/status that sends every params entry as a query parameter and parses
 * the body as BaseResponse.
 */
package com.milalix.hellomarket.data.common.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface CommonService {

    @GET("v1/system/status")
    suspend fun getStatus(@QueryMap params: Map<String, Any>) : BaseResponse
}
