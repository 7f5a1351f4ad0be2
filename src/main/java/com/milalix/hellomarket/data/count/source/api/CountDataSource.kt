/*
 * Fetches the escrow count from CountService and wraps the outcome in a Resource. A response whose
 * status is in SUCCESS becomes Success, any other status becomes a TOAST Failure, and anything
 * thrown by the call is logged and returned as Resource.Error.
 */
package com.milalix.hellomarket.data.count.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.count.entity.escrow.EscrowCountResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class CountDataSource @Inject constructor(private val service: CountService) : BaseApiDataSource() {

    suspend fun getEscrowCount(): Resource<EscrowCountResponse> =
        try {
            val response = service.getEscrowCount()
            // Status codes listed in SUCCESS count as success; anything else is shown as a toast failure
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            // The caught exception is only logged; Error carries no cause, unlike ErrorException.
            Resource.Error
        }
}
