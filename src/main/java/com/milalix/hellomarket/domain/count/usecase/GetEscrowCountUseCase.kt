/*
 * Wraps the repository's escrow count fetch in a cold Flow that emits Resource.Loading and then
 * whatever Resource the repository returns. If the fetch throws, the exception becomes
 * Resource.Error and is logged. Each collection reruns the fetch on the injected IO dispatcher,
 * while the collector keeps its own context.
 */
package com.milalix.hellomarket.domain.count.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.count.entity.model.escrow.EscrowCountEntity
import com.milalix.hellomarket.domain.count.repository.CountRepository
import com.milalix.hellomarket.domain.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetEscrowCountUseCase @Inject constructor(
    private val repository: CountRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<Resource<EscrowCountEntity>> =
        flow {
            // Loading goes out before the suspending call, so a collector sees it even when the
            // fetch then fails.
            emit(Resource.Loading)
            emit(repository.getEscrowCount())
        }.catch { e ->
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)
}
