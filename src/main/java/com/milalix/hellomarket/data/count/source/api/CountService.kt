/*
 * Retrofit interface declaring the escrow count endpoint as a suspending GET that returns a parsed
 * EscrowCountResponse.
 */
package com.milalix.hellomarket.data.count.source.api

import com.milalix.hellomarket.data.count.entity.escrow.EscrowCountResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET

@JvmSuppressWildcards
interface CountService {

    /**
     * 에스크로 개수 불러오기
     *
     * @return EscrowCountResponse
     */
    @GET("v1/count/escrow")
    suspend fun getEscrowCount(): EscrowCountResponse

}
