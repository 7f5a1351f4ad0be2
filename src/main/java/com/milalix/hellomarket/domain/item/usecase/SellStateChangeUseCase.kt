/*
 * Turns a repository call that edits an item's sell state into a cold Flow: it emits Loading, then
 * the repository's result, all on the injected IO dispatcher, and any exception becomes
 * Resource.Error and is logged.
 */
package com.milalix.hellomarket.domain.item.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.item.repository.ItemRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SellStateChangeUseCase @Inject constructor(
    private val repository: ItemRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(itemIdx: String, params: Map<String, Any>): Flow<Resource<BaseEntity>> = flow {
        emit(Resource.Loading)
        // params and the index go to the repository unchanged, and whatever Resource it returns,
        // success or failure, is emitted as it is.
        emit(repository.editSellState(itemIdx,params))
    }.catch { e ->
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ",e)
        }.flowOn(ioDispatcher)
}
