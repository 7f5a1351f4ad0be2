/*
 * Declares a suspending feed lookup by first and after, returning FeedEntity wrapped in Resource.
 */
package com.milalix.hellomarket.domain.feed.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.feed.entity.model.FeedEntity

interface FeedRepository {
    suspend fun getFeeds(first: Int, after: String): Resource<FeedEntity>
}
