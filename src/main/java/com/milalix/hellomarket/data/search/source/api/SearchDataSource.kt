/*
 * Calls the search service with the query map and wraps the outcome in a Resource. Thrown errors
 * become Error, a response whose status is in SUCCESS becomes Success, and any other status
 * becomes Failure.
 */
package com.milalix.hellomarket.data.search.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.search.entity.SearchResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class SearchDataSource @Inject constructor(
    private val service: SearchService,
) : BaseApiDataSource() {

    suspend fun getSearchItems(param: Map<String, Any>): Resource<SearchResponse> {

        // Any throw from the service call is logged and returns Error at once, so the status check
        // below runs only on a received response.
        val response = try {
            service.getSearchItems(param)
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            return Resource.Error
        }

        return try {
            if (response.status in SUCCESS)
                Resource.Success(response, response.message)
            else
                Resource.Failure(response.status, ErrorType.TOAST, response.message)

        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }
}
