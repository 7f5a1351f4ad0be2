/*
 * Serves the expert drag-up lookup, typed as a schedule entity rather than a count, as a cold flow
 * that emits Loading, then the repository's Resource, or Error on a thrown exception.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragUpScheduleEntity
import com.milalix.hellomarket.domain.me.repository.MeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetExpertDragUpCountUseCase @Inject constructor(
    private val meRepository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    operator fun invoke(): Flow<Resource<DragUpScheduleEntity>> = flow {
        emit(Resource.Loading)
        // This call runs on the IO dispatcher because flowOn moves the whole upstream, catch
        // included, off the collector's context.
        emit(meRepository.getExpertDragUpCount())
    }.catch {
        emit(Resource.Error)
    }.flowOn(ioDispatcher)
}
