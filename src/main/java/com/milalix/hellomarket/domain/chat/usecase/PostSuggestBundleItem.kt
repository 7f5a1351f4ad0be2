/*
 * Wraps the repository's bundle-suggestion call in a cold Flow. Each collection emits
 * Resource.Loading, then the repository's Resource, and runs on the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.chat.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.chat.repository.ChatRepository
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostSuggestBundleItem @Inject constructor(
    private val repository: ChatRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * As an operator, callers can write postSuggestBundleItem(body); nothing runs until the
     * returned Flow is collected.
     */
    operator fun invoke(itemIdx: ItemIdxBody): Flow<Resource<BaseEntity>> = flow {
        emit(Resource.Loading)
        emit(repository.postSuggestBundleItem(itemIdx))
    }.catch {
        emit(Resource.Error)
    }.flowOn(ioDispatcher)
}
