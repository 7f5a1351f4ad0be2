/*
 * Declares the Retrofit review endpoints that ReviewDataSource calls: deleting a review or a
 * reply, fetching a member's reviews with paging query parameters, and posting a reply as form
 * fields.
 */
package com.milalix.hellomarket.data.review.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.review.entity.ReviewItemResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Stops Map<String, Any> from compiling to a wildcard type in the JVM signature, because Retrofit
 * rejects wildcard maps for QueryMap and FieldMap parameters.
 */
@JvmSuppressWildcards
interface ReviewService {

    @DELETE("v1/review/{reviewIdx}")
    suspend fun deleteReview(@Path("reviewIdx") reviewIdx: String): BaseResponse

    @DELETE("v1/review/reply/{reviewIdx}")
    suspend fun deleteReviewComment(@Path("reviewIdx") reviewIdx: String): BaseResponse

    @GET("v1/member/{memberIdx}/reviews")
    suspend fun getReviewItems(
        @Path("memberIdx") memberIdx: Int,
        @QueryMap pagingParams: Map<String, Any>
    ): ReviewItemResponse

    @FormUrlEncoded
    @POST("v1/review/reply")
    suspend fun postReviewComment(
        @FieldMap requestParams: Map<String, Any>
    ): BaseResponse
}
