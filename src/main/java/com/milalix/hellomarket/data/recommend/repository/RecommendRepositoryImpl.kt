/*
 * Converts the seller recommendation result from the data source into the domain entity type
 * expected by the repository interface. Each Resource variant is handled case by case: Failure
 * keeps its status code and message but is always tagged with the toast error type, and Success
 * converts the response body with toEntity while keeping its message.
 */
package com.milalix.hellomarket.data.recommend.repository

import com.milalix.hellomarket.data.recommend.entity.seller.toEntity
import com.milalix.hellomarket.data.recommend.source.api.RecommendDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerEntity
import com.milalix.hellomarket.domain.recommend.repository.RecommendRepository
import javax.inject.Inject

class RecommendRepositoryImpl @Inject constructor(
    private val source: RecommendDataSource
) : RecommendRepository {
    /**
     * Empty, Error and Loading carry no payload, so the same objects are returned unchanged.
     */
    override suspend fun getRecommendSellers(): Resource<RecommendSellerEntity> =
        when (val recommendResponse = source.getRecommendSellers()) {
            is Resource.Empty -> Resource.Empty
            is Resource.Error -> Resource.Error
            is Resource.ErrorException -> Resource.ErrorException(
                recommendResponse.exception
            )

            is Resource.Failure -> Resource.Failure(
                recommendResponse.statusCode,
                ErrorType.TOAST,
                recommendResponse.message
            )

            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                recommendResponse.value.toEntity(),
                recommendResponse.message
            )

        }
}
