/*
 * Fetches the system status through CommonService and turns the returned BaseResponse into a
 * Resource. A status found in SUCCESS gives Success, any other status gives Failure marked TOAST,
 * and a thrown call gives Error.
 */
package com.milalix.hellomarket.data.common.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class CommonDataSource @Inject constructor(private val commonService: CommonService) : BaseApiDataSource() {

    suspend fun getStatus(params: Map<String, Any>) : Resource<BaseResponse> {
        return try {
            val response = commonService.getStatus(params)
            // The status code alone picks the case, so a rejected request still returns normally
            // as a Failure carrying the server message.
            if(SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            // Any failure of the call or the mapping is reported as a generic error
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }
}
