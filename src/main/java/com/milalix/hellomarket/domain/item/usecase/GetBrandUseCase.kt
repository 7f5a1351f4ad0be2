/*
 * Turns one brand lookup from ItemExtraRepository into a Flow that emits Resource.Loading first,
 * then the repository's Resource, or Resource.Error if the lookup throws.
 */
package com.milalix.hellomarket.domain.item.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandEntity
import com.milalix.hellomarket.domain.item.entity.request.BrandsRequest
import com.milalix.hellomarket.domain.item.repository.ItemExtraRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetBrandUseCase @Inject constructor(
    private val itemExtraRepository: ItemExtraRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(brandsRequest: BrandsRequest): Flow<Resource<ItemBrandEntity>> =
        flow {
            // This is emitted before getBrands suspends, so collectors can show progress while the
            // lookup runs.
            emit(Resource.Loading)

            val result = itemExtraRepository.getBrands(brandsRequest)

            emit(result)
        }.catch { e ->
            emit(Resource.Error)
            // The catch handles only exceptions from the flow block above it, not from collectors,
            // and flowOn runs both on ioDispatcher.
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)

}
