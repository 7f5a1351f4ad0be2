/*
 * Serializes a signup request into a map and sends it through the repository, emitting Loading
 * then the Resource result on Dispatchers.IO, or Error on any exception.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.auth.entity.request.SignupRequest
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.SignupEntity
import com.milalix.hellomarket.domain.me.repository.MeRepository
import com.milalix.hellomarket.domain.serializeToMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SignupUseCase @Inject constructor(val meRepository: MeRepository) {

    operator fun invoke(request: SignupRequest): Flow<Resource<SignupEntity>> {
        return flow {
            // Serialization runs inside the flow before Loading, so if it throws, collectors get
            // only Error, never Loading.
            val body = request.serializeToMap()
            emit(Resource.Loading)
            emit(meRepository.signup(body))
        }.catch {
            emit(Resource.Error)
        }.flowOn(Dispatchers.IO)
    }
}
