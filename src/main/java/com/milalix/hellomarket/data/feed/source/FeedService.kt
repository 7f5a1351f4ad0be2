/*
 * Builds a FeedQuery with both paging arguments marked present and executes it on the injected
 * Apollo client, returning the raw ApolloResponse.
 */
package com.milalix.hellomarket.data.feed.source

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.milalix.hellomarket.data.FeedQuery

import javax.inject.Inject

class FeedService @Inject constructor(
    private val client: ApolloClient
) {
    suspend fun getFeeds(
        first: Int,
        after: String
    ) = client.query(FeedQuery(
        first = Optional.present(first),
        after = Optional.present(after)
    )).execute()
}
