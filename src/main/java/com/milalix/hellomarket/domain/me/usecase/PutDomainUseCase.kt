/*
 * Turns an update, sent as a loose key-value map, into a cold flow on the IO dispatcher. The flow
 * emits Loading, then the repository's Resource result.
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

class PutDomainUseCase @Inject constructor(
    private val meRepository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        params: Map<String, Any>
    ): Flow<Resource<BaseEntity>> = flow {
        emit(Resource.Loading)
        // If putDomain throws, this emission is skipped and the catch below emits Error after
        // Loading, so collectors see two values either way.
        emit(meRepository.putDomain(params))
    }.catch { emit(Resource.Error) }.flowOn(ioDispatcher)
}
