/*
 * Wraps the repository's authCiProtector call in a cold Flow that runs on the IO dispatcher.
 * Collectors see Resource.Loading, then the Resource the repository returns, and any exception
 * thrown upstream becomes Resource.Error and is logged.
 */
package com.milalix.hellomarket.domain.auth.usecase

import android.util.Log
import com.milalix.hellomarket.domain.auth.entity.request.CiRequest
import com.milalix.hellomarket.domain.auth.repository.AuthRepository
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.serializeToMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class AuthCiProtectorUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(request: CiRequest): Flow<Resource<BaseEntity>> = flow {
        // Serialization happens before Loading is emitted, so if it throws, collectors get Error
        // with no Loading first.
        val requestHashmap = request.serializeToMap()
        emit(Resource.Loading)
        emit(authRepository.authCiProtector(requestHashmap))
    }.catch {
        emit(Resource.Error)
        Log.e("MarketApp", "invoke: ", it)
    }.flowOn(Dispatchers.IO)
}
