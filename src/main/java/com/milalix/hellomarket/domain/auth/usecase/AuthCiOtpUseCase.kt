/*
 * Runs the OTP verification request as a cold Flow. The request becomes a map, Loading is emitted,
 * then the repository's Resource is emitted. Any thrown exception becomes Resource.Error.
 */
package com.milalix.hellomarket.domain.auth.usecase

import android.util.Log
import com.milalix.hellomarket.domain.auth.entity.model.CiEntity
import com.milalix.hellomarket.domain.auth.entity.request.CiOtpRequest
import com.milalix.hellomarket.domain.auth.repository.AuthRepository
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.serializeToMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * [CiEntity]를 반환하는 API 함수 관리 클래스
 */
class AuthCiOtpUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    /**
     * Nothing runs until the flow is collected. Each new collection repeats the serialization and
     * the network call.
     */
    operator fun invoke( ciOtpRequest: CiOtpRequest ): Flow<Resource<CiEntity>> = flow<Resource<CiEntity>> {
        val map = ciOtpRequest.serializeToMap()

        emit(Resource.Loading)
        val result = authRepository.authCiOtp(map)
        emit(result)
    }.catch { e ->
        emit(Resource.Error)
        // The exception is only logged, because Resource.Error carries none of it. A collector
        // sees Loading then Error if the repository call threw. It sees Error alone if
        // serializeToMap threw first.
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(Dispatchers.IO)
}
