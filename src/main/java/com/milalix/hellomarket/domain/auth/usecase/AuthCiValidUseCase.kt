/*
 * Wraps the repository's authCiValid call in a Flow. Each collection serializes the CiRequest
 * again, emits Resource.Loading, then emits the repository's result, all on Dispatchers.IO.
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

class AuthCiValidUseCase @Inject constructor(

    private val authRepository: AuthRepository

) {

    operator fun invoke(ciRequest: CiRequest): Flow<Resource<BaseEntity>> = flow {
        val requestHashmap = ciRequest.serializeToMap()
        emit(Resource.Loading)
        emit(authRepository.authCiValid(requestHashmap))
    }.catch {
        // Only the log keeps the cause, because collectors get a bare Error. Since catch sees only
        // upstream failures, exceptions thrown inside a collector are not turned into Error.
        emit(Resource.Error)
        Log.e("MarketApp", "invoke: ", it)
    }.flowOn(Dispatchers.IO)

}
