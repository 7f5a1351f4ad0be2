/*
 * Turns one repository call into a flow that emits Loading and then the repository's Result. The
 * emissions run on the injected IO dispatcher, and any exception thrown by the call becomes a
 * single Error emission.
 */
package com.milalix.hellomarket.domain.ad.naver.usecase

import android.util.Log

import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.ad.naver.repository.NaverAdRepository
import com.milalix.hellomarket.domain.base.Result
import com.milalix.hellomarket.domain.di.IoDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNaverShoppingItemUseCase @Inject constructor(
    private val repository: NaverAdRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    operator fun invoke(params: Map<String, Any>): Flow<Result<NaverShoppingAdEntity>> = flow {
        emit(Result.Loading)
        // If this call throws, the catch below emits Error after Loading instead of passing the
        // exception to the collector.
        emit(repository.getNaverShoppingAd(params))
    }.catch { error ->
        emit(Result.Error(error as Exception))
        // The log is written only after the Error has been emitted.
        Log.e("HelloMarket", "invoke: ", error)
    }.flowOn(ioDispatcher)
}
