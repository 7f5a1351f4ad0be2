/*
 * Turns the repository's sell-state change call into a cold Flow: each collection emits Loading,
 * then the repository's Resource result, running on the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody
import com.milalix.hellomarket.domain.me.repository.MeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SellStateChangeItemUseCase @Inject constructor(private val meRepository: MeRepository, @IoDispatcher private val ioDispatcher: CoroutineDispatcher) {
    operator fun invoke(itemIdx: ItemIdxBody): Flow<Resource<ItemValidEntity>> {
        return flow {
            emit(Resource.Loading)
            emit(meRepository.putItemsSellStateChange(itemIdx))
        }.catch {
            // A throw from the request becomes a bare Error with its cause dropped, so collectors
            // see Loading followed by Error.
            emit(Resource.Error)
        }.flowOn(ioDispatcher)
    }
}
