/*
 * Requests a free drag-up for one item through the repository and streams Loading, then the
 * repository's Resource, or Error if anything throws.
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

class FreeDragUpItemUseCase @Inject constructor(
    private val meRepository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(itemIdx: ItemIdxBody): Flow<Resource<ItemValidEntity>> = flow {
        emit(Resource.Loading)
        emit(meRepository.postItemsFreeDragUp(itemIdx))
    }.catch { emit(Resource.Error) }
        .flowOn(ioDispatcher)

}
