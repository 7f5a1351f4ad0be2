/*
 * Wraps the repository's relation-item lookup for one item index in a cold Flow that emits Loading
 * first, then the repository's own Resource. Any exception thrown upstream becomes Resource.Error.
 * Nothing runs until the flow is collected.
 */
package com.milalix.hellomarket.domain.item.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.item.entity.model.relation.RelationEntity
import com.milalix.hellomarket.domain.item.repository.ItemRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRelationItemUseCase @Inject constructor(
    private val repository: ItemRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(
        itemIdx: String
    ): Flow<Resource<RelationEntity>> {

        // flowOn at the end moves this block onto the injected IO dispatcher, so the repository
        // call runs off the collector's thread.
        return flow {

            emit(Resource.Loading)
            val result: Resource<RelationEntity> = repository.getRelationItems(itemIdx)
            emit(result)

        }.catch { e ->
            emit(Resource.Error)
            // Error is emitted before logging, and the exception is not rethrown, so collectors
            // see a failure state rather than a crash.
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)
    }
}
