/*
 * Wraps each review endpoint of ReviewService so callers get a Resource instead of a raw response
 * or an exception. Every public method hands its Retrofit call to apiCall as a lambda. apiCall
 * runs the call, reads the status and message of the BaseResponse, and picks Success, Failure or
 * Error.
 */
package com.milalix.hellomarket.data.review.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.review.entity.ReviewItemResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.http.QueryMap

class ReviewDataSource @Inject constructor(
    val service: ReviewService
) : BaseApiDataSource() {

    suspend fun deleteReview(reviewIdx: String): Resource<BaseResponse> = apiCall(
        call = { service.deleteReview(reviewIdx) }
    )

    suspend fun deleteReviewComment(reviewIdx: String): Resource<BaseResponse> = apiCall(
        call = { service.deleteReviewComment(reviewIdx) }
    )

    /**
     * The paging entries pass straight through as query parameters, and the result is still sorted
     * by its BaseResponse status.
     */
    suspend fun getReviewItems(
        memberIdx: Int,
        @QueryMap pagingParams: Map<String, Any>
    ): Resource<ReviewItemResponse> = apiCall(
        call = { service.getReviewItems(memberIdx, pagingParams) }
    )

    suspend fun postReviewComment(requestParams: Map<String, Any>): Resource<BaseResponse> = apiCall(
        call = { service.postReviewComment(requestParams) }
    )

    // Runs the request and maps the response status to Success or Failure; any exception other than cancellation becomes Error.
    private inline fun <T> apiCall(call: () -> T): Resource<T> = try {
        val response = call()
        // The cast lets the generic result expose status and message. A result that is not a
        // BaseResponse throws ClassCastException, which the Throwable branch turns into Error.
        response as BaseResponse
        if (SUCCESS.contains(response.status)) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }
}
