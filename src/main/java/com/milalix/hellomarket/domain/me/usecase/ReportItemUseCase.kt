/*
 * Flags an item, given its index string and extra map parameters, through postFlagItem. The call
 * is exposed as a cold flow of Loading, then the repository result.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.repository.MeRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReportItemUseCase @Inject constructor(
    private val meRepository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(itemIdx: String, params: Map<String, Any>): Flow<Resource<BaseEntity>> = flow {
        emit(Resource.Loading)
        emit(meRepository.postFlagItem(itemIdx, params))
    }.catch {
        // An exception from postFlagItem becomes this single Error value instead of propagating,
        // so the flow still completes normally.
        emit(Resource.Error)
    }.flowOn(ioDispatcher)
}
