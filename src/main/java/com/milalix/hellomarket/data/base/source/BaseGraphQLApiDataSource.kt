/*
 * Runs an Apollo GraphQL call and wraps the ApolloResponse in a Resource. Errors are checked
 * first, then data. Exceptions are logged and give Resource.Error.
 */
package com.milalix.hellomarket.data.base.source

import android.util.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

open class BaseGraphQLApiDataSource @Inject constructor() {
    fun <T: Operation.Data> safeApiCall(apiCall: () -> ApolloResponse<T>): Resource<T> = try {
        apiCall()
            .let { response: ApolloResponse<T> ->
                if (response.hasErrors()) {
                    // Only the first error's message is kept, and a fixed text is used when it has
                    // none.
                    val errorMessage = response.errors?.firstOrNull()?.message ?: "Unknown error"
                    Resource.Failure(1000, ErrorType.TOAST, errorMessage)
                } else if (response.data != null) {
                    // data was checked for null just above, so the assertion holds.
                    Resource.Success(response.data!!)
                } else {
                    // A response with no errors and no data gets code 1001, which sets it apart
                    // from the 1000 used for errors.
                    Resource.Failure(1001, ErrorType.TOAST, "No data returned from GraphQL API")
                }
            }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeGraphQLApiCall: ", e)

        Resource.Error
    }
}
