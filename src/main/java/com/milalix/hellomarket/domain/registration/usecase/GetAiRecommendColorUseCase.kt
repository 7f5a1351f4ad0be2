/*
 * Wraps the AI color recommendation for a path in a cold Flow that gives Loading, then the
 * repository's own Resource, or Error if the call throws.
 */
package com.milalix.hellomarket.domain.registration.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.registration.entity.RecommendColorEntity
import com.milalix.hellomarket.domain.registration.repository.RegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAiRecommendColorUseCase @Inject constructor(
    private val repository: RegistrationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Each collection reruns the repository call, and flowOn runs both the builder and catch on
     * the IO dispatcher.
     */
    operator fun invoke(path: String): Flow<Resource<RecommendColorEntity>> =
        flow {
            emit(Resource.Loading)
            emit(repository.getAiRecommendColor(path))
        }.catch { e ->
            emit(Resource.Error)
            // Only upstream exceptions, such as one from the repository, reach here, so a failed
            // call yields Loading then Error.
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)
}
