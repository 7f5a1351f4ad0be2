/*
 * Calls the recommendation endpoint once and wraps the outcome in a Resource. Any Throwable thrown
 * by the call is logged and replaced by the payload-free Error, so callers never see the exception
 * itself.
 */
package com.milalix.hellomarket.data.recommend.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.recommend.entity.seller.RecommendSellerResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class RecommendDataSource @Inject constructor(private val service: RecommendService) :
    BaseApiDataSource() {
    /**
     * No arguments are passed, so the service defaults apply and only the first page, limited to
     * 50 items, is requested.
     */
    suspend fun getRecommendSellers(): Resource<RecommendSellerResponse> =
        try {
            val response = service.getRecommendSellers()
            // Known success status codes map to Success, anything else to a toast Failure
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
}
