/*
 * Runs the personal-information verification request as a cold Flow, shaped like the OTP use case.
 * It serializes the CiRequest, emits Loading, and then emits the repository's Resource.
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

/**
 * [BaseEntity]를 반환하는 API 함수 관리 클래스
 */
class AuthCiPersonalUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    /**
     * The flow builder infers its element type from the declared return type
     * Flow<Resource<BaseEntity>>.
     */
    operator fun invoke( request: CiRequest ): Flow<Resource<BaseEntity>> = flow {
        val map = request.serializeToMap()

        emit(Resource.Loading)
        val result = authRepository.authCiPersonal(map)
        // A failed Resource returned by the repository passes through unchanged, since catch
        // handles only thrown exceptions.
        emit(result)
    }.catch { e ->
        emit(Resource.Error)
        // flowOn(Dispatchers.IO) covers everything above it, so serialization, the call and this
        // catch block all run on the IO dispatcher.
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(Dispatchers.IO)
}
