/*
 * Serves the drag-up count as a cold flow: each collection emits Loading, then the Resource the
 * repository call returns, or Error if that call throws.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountEntity
import com.milalix.hellomarket.domain.me.repository.MeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetDragUpCountUseCase @Inject constructor(
    private val meRepository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    operator fun invoke(): Flow<Resource<DragCountEntity>> = flow {
        emit(Resource.Loading)
        emit(meRepository.getDragUpCount())
    }.catch {
        // Only exceptions from the block above land here, and the cause is dropped, so collectors
        // get a bare Error.
        emit(Resource.Error)
    }.flowOn(ioDispatcher)
}
