/*
 * Declares the Retrofit GET endpoints for member lookups, each a suspend function that returns the
 * decoded response body directly, so HTTP and conversion errors surface as thrown exceptions to
 * the caller.
 */
package com.milalix.hellomarket.data.member.source.api

import com.milalix.hellomarket.data.base.entity.ExistResponse
import com.milalix.hellomarket.data.member.entity.RecommendMemberResponse
import com.milalix.hellomarket.data.member.entity.following.FollowingMemberResponse
import com.milalix.hellomarket.data.member.entity.item.MemberProfileItemResponse
import com.milalix.hellomarket.data.member.entity.store.MemberStoreResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * JvmSuppressWildcards keeps Map<String, Any> from becoming Map<String, ? extends Object> in the
 * JVM signature, which Retrofit's QueryMap handling would otherwise reject.
 */
@JvmSuppressWildcards
interface MemberService {

    @GET("v1/member/email/exist")
    suspend fun existEmail(@Query("email") email: String): ExistResponse

    @GET("v1/member/nick/exist")
    suspend fun existNickName(@Query("nick") nickName: String): ExistResponse

    /**
     * Entries of params are appended after page and limit, so a key repeating one of those would
     * send that parameter twice.
     */
    @GET("v1/following")
    suspend fun getFollowingMembers(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @QueryMap params: Map<String, Any>
    ): FollowingMemberResponse

    @GET("v1/items/member/{memberIdx}")
    suspend fun getMemberProfileItem(
        @Path(value = "memberIdx") memberIdx: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @QueryMap params: Map<String, Any>
    ): MemberProfileItemResponse

    @GET("v1/member/{memberIdx}")
    suspend fun getMemberStoreInfo(
        @Path(value = "memberIdx") memberIdx: String
    ): MemberStoreResponse

    @GET("v1/recommend/members")
    suspend fun getRecommendMembers(
        @QueryMap params: Map<String, Any>
    ): RecommendMemberResponse
}
