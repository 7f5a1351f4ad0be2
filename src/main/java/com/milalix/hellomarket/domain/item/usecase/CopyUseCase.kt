/*
 * Runs an item copy request as a Flow that emits Loading first, then whatever Resource the
 * repository returns for the given item index, all executed on the injected IO dispatcher.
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

class CopyUseCase @Inject constructor(
    private val repository: ItemRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        itemIdx: String
    ): Flow<Resource<BaseEntity>> = flow {
        emit(Resource.Loading)
        val result = repository.postItemCopy(itemIdx)
        emit(result)
    }.catch {
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", it)
    }.flowOn(ioDispatcher)
}
