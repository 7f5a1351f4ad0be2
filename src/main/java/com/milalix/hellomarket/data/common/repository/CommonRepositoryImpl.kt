/*
 * Adapts the common data source's status lookup to the domain CommonRepository. The caller's
 * params map is passed through unchanged, and the returned data-layer Resource is rebuilt as a
 * domain Resource<BaseEntity>.
 */
package com.milalix.hellomarket.data.common.repository

import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.common.source.api.CommonDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.common.repository.CommonRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonRepositoryImpl @Inject constructor(
    private val commonApiDataSource: CommonDataSource
): CommonRepository {

    override suspend fun getStatus(params: Map<String, Any>): Resource<BaseEntity> {
        val result = commonApiDataSource.getStatus(params)
        // The when is exhaustive with no else branch. Failure is forced to ErrorType.TOAST while
        // keeping its status code and message. Success is converted through toEntity. Error passes
        // through as is, and the remaining cases are rebuilt with the same contents.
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
