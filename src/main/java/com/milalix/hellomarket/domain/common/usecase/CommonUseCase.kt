/*
 * Exposes the status lookup as a Flow that turns the request into a map, emits Loading, then emits
 * the repository's result. Any exception becomes a single Error emission, and the whole chain runs
 * on the IO dispatcher.
 */
package com.milalix.hellomarket.domain.common.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.common.entity.request.StatusRequest
import com.milalix.hellomarket.domain.common.repository.CommonRepository
import com.milalix.hellomarket.domain.serializeToMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CommonUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {
    operator fun invoke(
        request: StatusRequest
    ): Flow<Resource<BaseEntity>> {
        return flow {
            // The request is serialized before Loading is emitted, so a failure here produces
            // Error without a preceding Loading.
            val map = request.serializeToMap()

            emit(Resource.Loading)
            val status = commonRepository.getStatus(map)
            emit(status)
        }.catch {
            emit(Resource.Error)
        }.flowOn(Dispatchers.IO)
    }
}
