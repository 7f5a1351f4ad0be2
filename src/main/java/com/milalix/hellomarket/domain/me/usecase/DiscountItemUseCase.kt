/*
 * Wraps the repository's item discount update in a cold flow. The flow emits Loading first, then
 * the repository's Resource. The upstream work runs on the injected IO dispatcher. An exception
 * thrown upstream ends the flow with a single Error emission.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody
import com.milalix.hellomarket.domain.me.repository.MeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DiscountItemUseCase @Inject constructor(
    private val meRepository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(itemIdx: ItemIdxBody) = flow<Resource<ItemValidEntity>> {

        emit(Resource.Loading)

        val res = meRepository.putItemsDiscount(itemIdx)

        emit(res)

    }.catch {
        // A thrown exception becomes Resource.Error, so the collector gets a state instead of the
        // exception.
        emit(Resource.Error)
    }.flowOn(ioDispatcher)
}
