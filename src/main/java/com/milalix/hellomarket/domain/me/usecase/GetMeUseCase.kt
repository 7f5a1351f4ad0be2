/*
 * Wraps the repository's current-user lookup in a cold flow that emits Resource.Loading and then
 * the repository's result, with both the lookup and its error fallback running on Dispatchers.IO.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.MeEntity
import com.milalix.hellomarket.domain.me.repository.MeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetMeUseCase @Inject constructor(
    private val meRepository: MeRepository,
) {

    operator fun invoke(): Flow<Resource<MeEntity>> =
        flow {
            emit(Resource.Loading)
            emit(meRepository.getMe())
        }.catch {
            // Any exception thrown by the lookup ends the flow with Resource.Error, and the
            // exception itself is dropped.
            emit(Resource.Error)
        }.flowOn(Dispatchers.IO)

}
