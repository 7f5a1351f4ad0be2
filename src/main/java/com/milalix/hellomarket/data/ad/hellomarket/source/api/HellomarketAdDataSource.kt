/*
 * Calls the Retrofit ad service and wraps each response in a Resource. Both methods follow one
 * pattern: a response whose status is in SUCCESS becomes Success, carrying the whole response and
 * its message. Any other status becomes a TOAST Failure, and thrown errors become Error.
 */
package com.milalix.hellomarket.data.ad.hellomarket.source.api

import android.util.Log
import java.util.concurrent.CancellationException

import com.milalix.hellomarket.data.ad.hellomarket.entity.NaverAdKeywordResponse
import com.milalix.hellomarket.data.ad.hellomarket.entity.banner.AdBannerResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource

import javax.inject.Inject

class HellomarketAdDataSource @Inject constructor(
    private val service: HellomarketAdService
): BaseApiDataSource() {

    // Any thrown error other than cancellation is logged and mapped to Resource.Error
    suspend fun getNaverAdKeyword(categoryId: String): Resource<NaverAdKeywordResponse> =
        try {
            val response = service.getNaverAdKeyword(categoryId)
            // The body's status field decides the result even after the call returned normally.
            // For example, a status absent from SUCCESS yields a Failure with that status and
            // message.
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: CancellationException) {
            // Cancellation is caught before the Throwable clause and rethrown. Otherwise a
            // cancelled coroutine would be logged and reported as Resource.Error instead of
            // stopping.
            throw e
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * Mirrors getNaverAdKeyword step for step, including rethrowing cancellation and logging other
     * throwables under the same tag.
     */
    suspend fun getAdBanner(params: Map<String, Any>): Resource<AdBannerResponse> =
        try {
            val response = service.getAdBanner(params)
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
