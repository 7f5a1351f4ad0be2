/*
 * Wraps one DetailRepository.getDetailItem call in a Flow that emits Resource.Loading, then the
 * repository's Resource, or Resource.Error if the call throws, running upstream on the injected IO
 * dispatcher.
 */
package com.milalix.hellomarket.domain.item.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailEntity
import com.milalix.hellomarket.domain.item.repository.DetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetItemDetailUseCase @Inject constructor(
    private val repository: DetailRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(
        itemIdx: String,
        params: Map<String, Any>
    ): Flow<Resource<ItemDetailEntity>> =
        flow {
            emit(Resource.Loading)

            // itemIdx and params go to the repository as given, and this method checks neither.
            val result = repository.getDetailItem(itemIdx, params)

            emit(result)
        }.catch { e ->
            emit(Resource.Error)
            // The exception is logged after Resource.Error is emitted, so collectors receive the
            // error state first.
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)
}
