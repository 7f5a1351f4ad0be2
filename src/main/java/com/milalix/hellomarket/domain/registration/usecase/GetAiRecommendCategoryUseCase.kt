/*
 * Wraps the category suggestion for a path in a cold flow: Loading first, then the repository's
 * Resource. The repository is called again on each collection, and the work runs on the IO
 * dispatcher.
 */
package com.milalix.hellomarket.domain.registration.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.registration.entity.RecommendCategoryEntity
import com.milalix.hellomarket.domain.registration.repository.RegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAiRecommendCategoryUseCase @Inject constructor(
    private val repository: RegistrationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(path: String): Flow<Resource<RecommendCategoryEntity>> = flow {
        emit(Resource.Loading)
        // If this call throws, the catch below emits Error, so collectors see Loading followed by
        // Error.
        emit(repository.getAiRecommendCategory(path))
    }.catch { e ->
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
