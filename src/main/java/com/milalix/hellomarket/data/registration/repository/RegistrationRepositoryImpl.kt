/*
 * Turns registration results from the data source into domain entities for the domain layer. Each
 * method makes one call to the injected RegistrationDataSource and then maps the returned Resource
 * case by case. Success has its value converted with toEntity and keeps its message. Failure keeps
 * its status code and message but is always tagged ErrorType.TOAST. Error, Loading and Empty pass
 * through unchanged, and ErrorException is rebuilt around the same exception. The only state is
 * the data source, and calls need no particular order.
 */
package com.milalix.hellomarket.data.registration.repository

import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.registration.entity.toEntity
import com.milalix.hellomarket.data.registration.source.api.RegistrationDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.domain.registration.entity.ColorEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendBrandEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendCategoryEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendColorEntity
import com.milalix.hellomarket.domain.registration.repository.RegistrationRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is created per injection scope, and every call reads only the constructor-supplied
 * data source.
 */
@Singleton
class RegistrationRepositoryImpl @Inject constructor(
    private val registrationDataSource: RegistrationDataSource
) : RegistrationRepository {
    /**
     * The when covers all six Resource variants with no else branch, so adding a variant to
     * Resource stops this from compiling until each method here handles it. Two toEntity
     * extensions are imported, and the type of resource.value decides which one converts the
     * payload.
     */
    override suspend fun getColors(): Resource<ColorEntity> =
        registrationDataSource.getColors().let { resource ->
            when (resource) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(resource.exception)
            }
        }

    /**
     * itemIdx goes to the data source unchanged. A Failure with, say, statusCode 500 comes back as
     * Failure(500, TOAST, message), whatever error type the data layer chose.
     */
    override suspend fun getAiCommission(itemIdx: String): Resource<AiCommissionEntity> =
        registrationDataSource.getAiCommission(itemIdx).let { resource ->
            when (resource) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(resource.exception)
            }
        }

    /**
     * path is forwarded as given. On Success only the payload is converted, and the message is
     * copied as it is.
     */
    override suspend fun getAiRecommendCategory(path: String): Resource<RecommendCategoryEntity> =
        registrationDataSource.getAiRecommendCategory(path).let { resource ->
            when (resource) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(resource.exception)
            }
        }

    /**
     * Uses the same variant mapping as getAiRecommendCategory, but the payload becomes a
     * RecommendColorEntity.
     */
    override suspend fun getAiRecommendColor(path: String): Resource<RecommendColorEntity> =
        registrationDataSource.getAiRecommendColor(path).let { resource ->
            when (resource) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(resource.exception)
            }
        }

    /**
     * searchBrand is passed straight through with no trimming or empty check, so an empty search
     * string reaches the data source as-is.
     */
    override suspend fun getRecommendBrand(searchBrand: String): Resource<RecommendBrandEntity> =
        registrationDataSource.getRecommendBrand(searchBrand).let { resource ->
            when (resource) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(resource.exception)
            }
        }

    /**
     * The result is typed Resource<out BaseEntity>, so callers only get a BaseEntity view of the
     * converted payload. The Loading and Empty singletons are returned as they are, without
     * wrapping.
     */
    override suspend fun postAiCommission(itemIdx: String): Resource<out BaseEntity> =
        registrationDataSource.postAiCommission(itemIdx).let { resource ->
            when (resource) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(resource.exception)
            }
        }
}
