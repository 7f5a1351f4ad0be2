/*
 * Wraps the repository's AI commission post for one item in a cold Flow. Each collection emits
 * Loading, then whatever Resource the repository returns, and turns any thrown exception into
 * Error.
 */
package com.milalix.hellomarket.domain.registration.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.registration.repository.RegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostAiCommissionUseCase @Inject constructor(
    private val repository: RegistrationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(
        itemIdx: String
    ): Flow<Resource<BaseEntity>> = flow {
        emit(Resource.Loading)
        emit(repository.postAiCommission(itemIdx))
    }.catch {
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", it)
    }.flowOn(ioDispatcher)
}
