/*
 * Adapts ad data-source results into domain entities for the domain repository interface. Each
 * method awaits one call on the injected HellomarketAdDataSource and maps every Resource variant
 * one-to-one. Only the Success payload is converted, through the imported toEntity extensions
 * picked by the payload's type. No state is kept between calls, so the methods may be called in
 * any order.
 */
package com.milalix.hellomarket.data.ad.hellomarket.repository

import com.milalix.hellomarket.data.ad.hellomarket.entity.toEntity
import com.milalix.hellomarket.data.ad.hellomarket.entity.banner.toEntity
import com.milalix.hellomarket.data.ad.hellomarket.source.api.HellomarketAdDataSource
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner.AdBannerEntity
import com.milalix.hellomarket.domain.ad.hellomarket.repository.HellomarketAdRepository
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource

import javax.inject.Inject

class HellomarketAdRepositoryImpl @Inject constructor(
    private val source: HellomarketAdDataSource
): HellomarketAdRepository {

    /**
     * Exhaustive when over the source result, so a new Resource variant fails compilation here.
     * Failure is rebuilt with ErrorType.TOAST whatever type the source chose, keeping statusCode
     * and message. Error, Loading and Empty are returned as is, and ErrorException keeps its
     * exception.
     */
    override suspend fun getNaverAdKeyword(categoryId: String): Resource<NaverAdKeywordEntity> {
        return when (val result = source.getNaverAdKeyword(categoryId)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(result.statusCode, ErrorType.TOAST, result.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(result.value.toEntity(), result.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * Same variant mapping as getNaverAdKeyword. The params map goes unchanged to the source and
     * becomes the query parameters of the banner request.
     */
    override suspend fun getAdBanner(params: Map<String, Any>): Resource<AdBannerEntity> {
        return when (val result = source.getAdBanner(params)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(result.statusCode, ErrorType.TOAST, result.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(result.value.toEntity(), result.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }
}
