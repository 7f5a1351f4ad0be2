/*
 * Turns one commission lookup into a flow that emits Loading, then the repository's Resource, with
 * the upstream work moved onto the injected IO dispatcher by flowOn. Any exception thrown upstream
 * becomes an Error emission plus a log entry.
 */
package com.milalix.hellomarket.domain.registration.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.domain.registration.repository.RegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAiCommissionUseCase @Inject constructor(
    private val repository: RegistrationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(itemIdx: String = ""): Flow<Resource<AiCommissionEntity>> = flow {
        emit(Resource.Loading)
        emit(repository.getAiCommission(itemIdx))
    }.catch { e ->
        emit(Resource.Error)
        // The catch operator covers only upstream steps, so an exception thrown by a collector is
        // not turned into Error.
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
