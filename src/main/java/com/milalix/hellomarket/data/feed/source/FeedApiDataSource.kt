/*
 * Runs the feed query through FeedService and turns the GraphQL response into a Resource. GraphQL
 * errors become Failure 1000, a response with no data becomes Failure 1001, and anything thrown is
 * logged and reduced to Resource.Error.
 */
package com.milalix.hellomarket.data.feed.source

import android.util.Log

import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.base.source.BaseGraphQLApiDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource

import javax.inject.Inject

class FeedApiDataSource @Inject constructor(
    private val feedService: FeedService
) : BaseGraphQLApiDataSource() {
    suspend fun getFeeds(
        first: Int,
        after: String
    ): Resource<FeedQuery.Data> {
        return try {
            val response = feedService.getFeeds(first, after)
            if (response.hasErrors()) {
                // Only the first GraphQL error is reported
                Resource.Failure(1000, ErrorType.TOAST, response.errors?.firstOrNull()?.message ?: "Unknown error")
            } else if (response.data == null) {
                Resource.Failure(1001, ErrorType.TOAST, "No data returned from GraphQL API")
            } else {
                // The null check on data just above guarantees this non-null assertion holds.
                Resource.Success(response.data!!)
            }
        } catch (e: Throwable) {
            // Because Throwable is caught here, the exception itself is not passed on, and callers
            // only see Resource.Error.
            Log.e("HELLOMARKET", "safeGraphQLApiCall: ", e)
            Resource.Error
        }
    }
}
