/*
 * Builds a flow for the paid drag-up request on the item named in ItemIdxBody, emitting
 * Resource.Loading and then whatever postItemsPaidDragUp returns. The dispatcher is injected under
 * the IoDispatcher qualifier, and flowOn moves both the request and the error fallback onto it.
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

/**
 * POST 게시글 끌어올리기 유료 서비스 Param : [ItemIdxBody] Result : [Flow<Resource>]
 */
class PaidDragUpItemUseCase @Inject constructor(
    private val meRepository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(itemIdx: ItemIdxBody): Flow<Resource<ItemValidEntity>> =
        flow {
            emit(Resource.Loading)
            emit(meRepository.postItemsPaidDragUp(itemIdx))
        }.catch {
            // A thrown request error becomes a single Resource.Error after Loading, so collectors
            // see the flow complete normally instead of failing.
            emit(Resource.Error)
        }.flowOn(ioDispatcher)
}
