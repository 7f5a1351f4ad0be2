/*
 * Turns a single FeedRepository.getFeeds call into a Flow that emits Resource.Loading, then
 * whatever Resource the repository returns. The producer and the catch both sit above flowOn, so
 * both run on the injected IO dispatcher, while collectors keep their own context.
 */
package com.milalix.hellomarket.domain.feed.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.feed.entity.model.FeedEntity
import com.milalix.hellomarket.domain.feed.repository.FeedRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetFeedsUseCase @Inject constructor(
    private val repository: FeedRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(first: Int, after: String): Flow<Resource<FeedEntity>> {
        return flow {
            emit(Resource.Loading)
            emit(repository.getFeeds(first, after))
        }.catch {
            // Any upstream exception, including one thrown by getFeeds, is swallowed here:
            // collectors get Resource.Error after Loading, and the cause is only logged.
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(ioDispatcher)
    }
}
