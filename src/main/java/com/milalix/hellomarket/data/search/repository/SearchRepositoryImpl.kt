/*
 * Turns the data source's search result into a domain Resource for callers of getSearchItems. Each
 * state is passed through, and a successful response payload is converted with toEntity into a
 * SearchEntity.
 */
package com.milalix.hellomarket.data.search.repository

import com.milalix.hellomarket.data.search.entity.toEntity
import com.milalix.hellomarket.data.search.source.api.SearchDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.search.entity.model.SearchEntity
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val source: SearchDataSource
) {
    suspend fun getSearchItems(params: Map<String, Any>): Resource<SearchEntity> {

        return when (val response = source.getSearchItems(params)) {
            is Resource.Error -> {
                Resource.Error
            }
            is Resource.Failure -> {
                // Failures are rebuilt with ErrorType.TOAST whatever type the source set, keeping
                // its status code and message.
                Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
            }
            is Resource.Loading -> {
                Resource.Loading
            }
            is Resource.ErrorException -> {
                Resource.ErrorException(response.exception)
            }
            is Resource.Empty -> {
                Resource.Empty
            }
            is Resource.Success -> {
                // The source's message is carried alongside the converted entity.
                Resource.Success(response.value.toEntity(), response.message)
            }
        }
    }
}
