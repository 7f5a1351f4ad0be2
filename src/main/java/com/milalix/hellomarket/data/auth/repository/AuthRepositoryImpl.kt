/*
 * Adapts authentication calls from the API data source into domain results. Each method forwards
 * its parameter map unchanged to the matching data source call and rewrites the returned Resource
 * case by case. Success values are converted from response objects to domain entities through the
 * imported toEntity extensions. Failure keeps its status code and message but is always marked for
 * toast display, and the other states carry over. No state is kept between calls, so the methods
 * can run in any order; any sequencing of the CI steps is left to callers.
 */
package com.milalix.hellomarket.data.auth.repository

import com.milalix.hellomarket.data.auth.entity.toEntity
import com.milalix.hellomarket.data.auth.source.api.AuthApiDataSource
import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.domain.auth.entity.model.CiAccountEntity
import com.milalix.hellomarket.domain.auth.entity.model.CiEntity
import com.milalix.hellomarket.domain.auth.entity.model.LoginEntity
import com.milalix.hellomarket.domain.auth.repository.AuthRepository
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as one shared instance by the injector. Its only field is the data source, which is never
 * reassigned, so sharing the instance across coroutines adds no mutable state here.
 */
@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val authApiDataSource: AuthApiDataSource
) : AuthRepository {

    /**
     * Unlike the other methods it has no override modifier, so it is reachable only through this
     * class type, not through AuthRepository. Each toEntity call in this class resolves, by the
     * static type of the response, to one of the two imported extensions.
     */
    suspend fun socialLogin(params: Map<String, Any>): Resource<LoginEntity> {
        // If the data source returns a Success holding anything other than LoginResponse, a
        // ClassCastException is thrown here rather than returned as ErrorException.
        val result = authApiDataSource.socialLogin(params)
        // The when is the return value and has no else branch, so it must cover every Resource
        // case; adding a subtype to Resource stops each method here from compiling until a branch
        // is added. Example: Failure(statusCode = 401, message = "m") comes back as Failure(401,
        // TOAST, "m"), whatever error type the data source had set.
        return when (result) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(
                statusCode = result.statusCode,
                errorType = ErrorType.TOAST,
                message = result.message,
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                value = result.value.toEntity(),
                message = result.message,
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * The Success value must be a BaseResponse, or a ClassCastException is thrown. Error, Loading and
     * Empty are passed through as the same objects.
     */
    override suspend fun addSocial(params: Map<String, Any>): Resource<BaseEntity> {
        // The parameter map is forwarded as given; nothing here checks its keys or values, and an
        // empty map is sent as is.
        val result = authApiDataSource.addSocial(params)
        return when (result) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(
                statusCode = result.statusCode,
                errorType = ErrorType.TOAST,
                message = result.message,
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                value = result.value.toEntity(),
                message = result.message,
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * Uses the same mapping as socialLogin but is exposed through AuthRepository; a Success yields
     * a LoginEntity converted from the response.
     */
    override suspend fun authCiLogin(params: Map<String, Any>): Resource<LoginEntity> {
        val result = authApiDataSource.authCiLogin(params)
        return when (result) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(
                statusCode = result.statusCode,
                errorType = ErrorType.TOAST,
                message = result.message,
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                value = result.value.toEntity(),
                message = result.message,
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * Returns a CiEntity on success. The request is only forwarded, and nothing here checks that
     * another CI call, such as authCiLogin, came first.
     */
    override suspend fun authCiOtp(params: Map<String, Any>): Resource<CiEntity> {
        val result = authApiDataSource.authCiOtp(params)
        return when (result) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(
                statusCode = result.statusCode,
                errorType = ErrorType.TOAST,
                message = result.message,
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                value = result.value.toEntity(),
                message = result.message,
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * Success wraps a BaseEntity, so only the generic fields produced by the base toEntity reach
     * the caller; the Success message is copied alongside the value.
     */
    override suspend fun authCiPersonal(params: Map<String, Any>): Resource<BaseEntity> {
        val result = authApiDataSource.authCiPersonal(params)
        return when (result) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(
                statusCode = result.statusCode,
                errorType = ErrorType.TOAST,
                message = result.message,
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                value = result.value.toEntity(),
                message = result.message,
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * An ErrorException is rebuilt around the same exception object rather than thrown, so the
     * exception reaches the caller as a value.
     */
    override suspend fun authCiProtector(params: Map<String, Any>): Resource<BaseEntity> {
        val result = authApiDataSource.authCiProtector(params)
        return when (result) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(
                statusCode = result.statusCode,
                errorType = ErrorType.TOAST,
                message = result.message,
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                value = result.value.toEntity(),
                message = result.message,
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * Loading can still be returned after this suspend call has completed; callers then receive
     * the same object the data source produced.
     */
    override suspend fun authCiValid(params: Map<String, Any>): Resource<BaseEntity> {
        val result = authApiDataSource.authCiValid(params)
        return when (result) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(
                statusCode = result.statusCode,
                errorType = ErrorType.TOAST,
                message = result.message,
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                value = result.value.toEntity(),
                message = result.message,
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * Error and Empty carry no data, so the caller learns only which case occurred, with no status
     * code or message as Failure has.
     */
    override suspend fun getCiAccount(params: Map<String, Any>): Resource<CiAccountEntity> {
        val result = authApiDataSource.getCiAccount(params)
        return when (result) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(
                statusCode = result.statusCode,
                errorType = ErrorType.TOAST,
                message = result.message,
            )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(
                value = result.value.toEntity(),
                message = result.message,
            )
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

}
