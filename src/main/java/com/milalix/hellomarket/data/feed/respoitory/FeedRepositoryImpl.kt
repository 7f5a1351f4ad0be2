/*
 * Turns the feed data source's result into the repository's Resource<FeedEntity>, carrying each
 * Resource case across one to one. Only a success changes its payload: the query data's feeds are
 * mapped through toFeedEntity. Failures are sent out again with ErrorType.TOAST, and the other
 * cases pass straight through.
 */
package com.milalix.hellomarket.data.feed.respoitory

import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.feed.mapper.toFeedEntity
import com.milalix.hellomarket.data.feed.source.FeedApiDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.feed.entity.model.FeedEntity
import com.milalix.hellomarket.domain.feed.repository.FeedRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRepositoryImpl @Inject constructor(
    private val feedApiDataSource: FeedApiDataSource
) : FeedRepository {
    override suspend fun getFeeds(first: Int, after: String): Resource<FeedEntity> {
        return when (val resource = feedApiDataSource.getFeeds(first, after)) {
            Resource.Error -> Resource.Error
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.feeds.toFeedEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
        }
    }
}
