/*
 * Retrofit interface for the authentication API: suspend calls that look up, request, validate and
 * OTP-verify a CI, log in with a CI, and send or use social sign-in data. Each call takes its
 * parameters as one map. GET calls send the map as a query string through @QueryMap. POST calls
 * send it as a form body through @FormUrlEncoded and @FieldMap. The social sign-in path is shared:
 * POST sends the social data and returns BaseResponse, while GET logs in and returns
 * LoginResponse.
 */
package com.milalix.hellomarket.data.auth.source.api

import com.milalix.hellomarket.data.auth.entity.CiAccountResponse
import com.milalix.hellomarket.data.auth.entity.CiResponse
import com.milalix.hellomarket.data.auth.entity.LoginResponse
import com.milalix.hellomarket.data.base.entity.BaseResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Keeps Kotlin from writing Map<String, ? extends Object> in the Java signatures, because Retrofit
 * rejects wildcard parameter types; Retrofit also rejects null map values, even though the type
 * allows them.
 */
@JvmSuppressWildcards
interface AuthService {

    /**
     * CI 계정 조회
     */
    @GET("v1/auth/ci/account")
    suspend fun getCiAccount(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): CiAccountResponse

    /**
     * 본인 CI 요청
     */
    @FormUrlEncoded
    @POST("v1/auth/ci/personal")
    suspend fun authCiPersonal(@FieldMap params: Map<String, Any?>): BaseResponse

    /**
     * CI 유효성 체크
     */
    @FormUrlEncoded
    @POST("v1/auth/ci/valid")
    suspend fun authCiValid(@FieldMap params: Map<String, Any?>): BaseResponse

    /**
     * CI OTP 본인 인증
     */
    @FormUrlEncoded
    @POST("v1/auth/ci/otp")
    suspend fun authCiOtp(@FieldMap params: Map<String, Any?>): CiResponse

    /**
     * 대리인 CI 요청
     */
    @FormUrlEncoded
    @POST("v1/auth/ci/protector")
    suspend fun authCiProtector(@FieldMap params: Map<String, Any?>): BaseResponse

    /**
     * CI 로그인
     */
    @FormUrlEncoded
    @POST("v1/auth/ci/login")
    suspend fun authCiLogin(@FieldMap params: Map<String, Any?>): LoginResponse

    /**
     * 소셜 로그인 정보 전송
     */
    @FormUrlEncoded
    @POST("v1/auth/social/signin")
    suspend fun addSocial(@FieldMap params: Map<String, Any?>): BaseResponse

    /**
     * 소셜 로그인
     */
    @GET("v1/auth/social/signin")
    suspend fun postSocialLogin(@QueryMap params: Map<String, Any?>): LoginResponse
}
