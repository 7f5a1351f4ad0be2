/*
 * Wraps the repository's seller call in a cold flow that emits Loading, then the repository's
 * Resource, with upstream work moved onto the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.recommend.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerEntity
import com.milalix.hellomarket.domain.recommend.repository.RecommendRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRecommendSellersUseCase @Inject constructor(
    private val repository: RecommendRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke() : Flow<Resource<RecommendSellerEntity>> {
        return flow {
            // Loading is emitted before the suspending fetch starts, so collectors always see it
            // first.
            emit(Resource.Loading)
            emit(repository.getRecommendSellers())
        }.catch { e ->
            emit(Resource.Error)
            // Any exception thrown upstream is turned into Resource.Error and logged instead of
            // reaching the collector.
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)
    }
}
