/*
 * Adapts the chat data source's suggest-bundle-item call to the domain ChatRepository by
 * rebuilding the data-layer Resource it returns as a domain Resource<BaseEntity>. The class holds
 * only the injected data source, so each call is independent.
 */
package com.milalix.hellomarket.data.chat.repository

import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.chat.source.api.ChatApiDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.chat.repository.ChatRepository
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatRepositoryImpl @Inject constructor(
    private val chatApiDataSource: ChatApiDataSource
): ChatRepository {

    override suspend fun postSuggestBundleItem(itemIdx: ItemIdxBody): Resource<BaseEntity> {
        val result = chatApiDataSource.postSuggestBundleItem(itemIdx)
        // The when has no else branch and handles every Resource case. Error passes through
        // unchanged. Failure keeps its status code and message, but its error type is always set
        // to TOAST. Success converts its response with toEntity. Loading, Empty and ErrorException
        // are rebuilt with the same contents.
        return when(result) {
            is Resource.Error -> result
            is Resource.Failure -> Resource.Failure(
                result.statusCode,
                ErrorType.TOAST,
                result.message
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                result.value.toEntity(),
                result.message
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

}
