/*
 * Exposes the color list from the repository as a cold Flow of Resource states, running the fetch
 * on the IO dispatcher and turning any thrown exception into Error.
 */
package com.milalix.hellomarket.domain.registration.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.registration.entity.ColorEntity
import com.milalix.hellomarket.domain.registration.repository.RegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetColorsUseCase @Inject constructor(
    private val repository: RegistrationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<Resource<ColorEntity>> =
        flow {
            emit(Resource.Loading)
            // getColors already returns a Resource, which is emitted unchanged after Loading.
            emit(repository.getColors())
        }.catch { e ->
            emit(Resource.Error)
            // The exception is logged under the HelloMarket tag after Error has been sent
            // downstream.
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)
}
