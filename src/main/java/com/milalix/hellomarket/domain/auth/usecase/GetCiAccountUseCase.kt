/*
 * Fetches the CI account for one request as a Flow on the IO dispatcher: it serializes the request
 * to a map, emits Loading, then emits the repository result. A thrown exception is turned into
 * Resource.Error.
 */
package com.milalix.hellomarket.domain.auth.usecase

import com.milalix.hellomarket.domain.serializeToMap
import com.milalix.hellomarket.domain.auth.entity.model.CiAccountEntity
import com.milalix.hellomarket.domain.auth.entity.request.CiRequest
import com.milalix.hellomarket.domain.auth.repository.AuthRepository
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetCiAccountUseCase @Inject constructor (private val authRepository: AuthRepository) {
    operator fun invoke(ciRequest: CiRequest): Flow<Resource<CiAccountEntity>> = flow {
        val ciRequest = ciRequest.serializeToMap()
        emit(Resource.Loading)
        // The repository result is passed through unchanged, Failure included.
        emit(authRepository.getCiAccount(ciRequest))
    }.catch {
        emit(Resource.Error)
    }.flowOn(Dispatchers.IO)
}
