/*
 * Fetches the user's clothing size info as a flow: Loading first, then the repository's Resource
 * result, with a thrown exception turned into Error and logged, all on the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.me.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingSizeInfoEntity
import com.milalix.hellomarket.domain.me.repository.MeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetMeClothingSizeUseCase @Inject constructor(
    private val repository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    operator fun invoke(): Flow<Resource<MeClothingSizeInfoEntity>> = flow {
        emit(Resource.Loading)
        emit(repository.getMeClothingSize())
    }.catch { e ->
        emit(Resource.Error)
        // The exception goes to Logcat with its stack trace under a fixed tag, the only place the
        // cause survives, since the emitted Error carries none.
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
