/*
 * Runs a call whose result must be a BaseResponse and wraps it in a Resource. Statuses listed in
 * SUCCESS give Success with the server message. Other statuses give a toast Failure, and anything
 * thrown gives Resource.Error.
 */
package com.milalix.hellomarket.data.base.source

import android.util.Log
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

open class BaseApiDataSource @Inject constructor() {
    /**
     * A result that is not a BaseResponse fails the cast, and the catch turns it into
     * Resource.Error.
     */
    fun <T> safeApiCall(apiCall: () -> T): Resource<T> = try {
        apiCall()
            .let { response: T ->
                val baseResponse: BaseResponse = response as BaseResponse

                // For example, status 206 gives Success, while 404 gives Failure carrying 404.
                if (baseResponse.status in SUCCESS) Resource.Success(
                        response, 
                        baseResponse.message,
                    )
                else Resource.Failure(
                    statusCode = baseResponse.status,
                    errorType = ErrorType.TOAST,
                    message = baseResponse.message,
                )
            }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)

        Resource.Error
    }
}
