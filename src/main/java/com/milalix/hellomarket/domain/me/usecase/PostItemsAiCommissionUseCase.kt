/*
 * Wraps one repository call that submits an item index into a cold flow. The flow emits Loading,
 * then the repository's result, or Error if that call throws. It runs on the injected IO
 * dispatcher, and only once a collector subscribes.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody
import com.milalix.hellomarket.domain.me.repository.MeRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostItemsAiCommissionUseCase @Inject constructor(
    private val meRepository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(itemIdx: ItemIdxBody): Flow<Resource<ItemValidEntity>> = flow {
        emit(Resource.Loading)
        // Whatever Resource the repository returns is passed through unchanged.
        emit(meRepository.postItemsAiCommission(itemIdx))
    }.catch { emit(Resource.Error) }.flowOn(ioDispatcher)
}
