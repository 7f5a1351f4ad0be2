/*
 * Fetches a brand recommendation for a path through the repository and streams it as Resource
 * states: Loading first, then the result, or Error when the call throws.
 */
package com.milalix.hellomarket.domain.registration.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.registration.entity.RecommendBrandEntity
import com.milalix.hellomarket.domain.registration.repository.RegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRecommendBrandUseCase @Inject constructor(
    private val repository: RegistrationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * No work happens until collection, and flowOn moves the builder and catch onto the IO
     * dispatcher while leaving the collector's context unchanged.
     */
    operator fun invoke(path: String): Flow<Resource<RecommendBrandEntity>> =
        flow {
            emit(Resource.Loading)
            emit(repository.getRecommendBrand(path))
        }.catch { e ->
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)
}
