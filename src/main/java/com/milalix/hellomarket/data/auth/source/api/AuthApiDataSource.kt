/*
 * Wraps each authentication endpoint of AuthService in a suspend call that returns a Resource
 * instead of throwing. Every method takes the same path: send the parameter map, test the response
 * status against SUCCESS, then wrap it as Success or as a toast-style Failure carrying the server
 * status and message. Any exception thrown during the call is logged and becomes Resource.Error.
 * Callers can therefore tell a server rejection (Failure) from a call that produced no usable
 * response (Error). The methods share no state and need no call order.
 */
package com.milalix.hellomarket.data.auth.source.api

import android.util.Log

import com.milalix.hellomarket.data.auth.entity.CiAccountResponse
import com.milalix.hellomarket.data.auth.entity.CiResponse
import com.milalix.hellomarket.data.auth.entity.LoginResponse
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource

import javax.inject.Inject

/**
 * The service is injected, so each endpoint below delegates to one AuthService method of the same
 * purpose.
 */
class AuthApiDataSource @Inject constructor(
    private val authService: AuthService
) : BaseApiDataSource() {

    suspend fun socialLogin(param: Map<String, Any>): Resource<LoginResponse> = try {
        val response = authService.postSocialLogin(param)
        // SUCCESS is tested with in, so it holds the accepted status codes. A body that parses but
        // has any other status becomes Failure, not Error.
        if (response.status in SUCCESS) {
            Resource.Success(response, response.message)
        } else {
            // ErrorType.TOAST marks this failure for display as a toast, passing the server
            // message through unchanged.
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (t: Throwable) {
        // Every method logs with this same tag and text, so only the stack trace shows which
        // endpoint failed.
        Log.e("HELLOMARKET", "safeApiCall: ", t)
        // Error holds no data, so the exception and any server message are dropped here.
        Resource.Error
    }

    /**
     * Same flow as socialLogin, but the successful body is typed as CiResponse.
     */
    suspend fun authCiOtp(param: Map<String, Any>): Resource<CiResponse> = try {
        val response = authService.authCiOtp(param)
        if (response.status in SUCCESS) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (t: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", t)
        Resource.Error
    }

    suspend fun addSocial(param: Map<String, Any>): Resource<BaseResponse> = try {
        val response = authService.addSocial(param)
        if (response.status in SUCCESS) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (t: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", t)
        Resource.Error
    }

    /**
     * Like socialLogin, success yields a LoginResponse.
     */
    suspend fun authCiLogin(param: Map<String, Any>): Resource<LoginResponse> = try {
        val response = authService.authCiLogin(param)
        if (response.status in SUCCESS) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (t: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", t)
        Resource.Error
    }

    /**
     * Endpoints typed with BaseResponse return only the shared status and message fields.
     */
    suspend fun authCiPersonal(param: Map<String, Any>): Resource<BaseResponse> = try {
        val response = authService.authCiPersonal(param)
        if (response.status in SUCCESS) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (t: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", t)
        Resource.Error
    }

    suspend fun authCiProtector(param: Map<String, Any>): Resource<BaseResponse> = try {
        val response = authService.authCiProtector(param)
        if (response.status in SUCCESS) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (t: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", t)
        Resource.Error
    }

    suspend fun authCiValid(param: Map<String, Any>): Resource<BaseResponse> = try {
        val response = authService.authCiValid(param)
        if (response.status in SUCCESS) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (t: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", t)
        Resource.Error
    }

    /**
     * The one endpoint here whose success body is a CiAccountResponse; the error mapping is
     * unchanged.
     */
    suspend fun getCiAccount(param: Map<String, Any>): Resource<CiAccountResponse> = try {
        val response = authService.getCiAccount(param)
        if (response.status in SUCCESS) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (t: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", t)
        Resource.Error
    }
}
