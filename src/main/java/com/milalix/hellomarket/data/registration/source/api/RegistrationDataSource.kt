/*
 * Wraps each registration network call in one common result type. Each method awaits the matching
 * RegistrationService request. It turns a body whose status is in SUCCESS into Resource.Success
 * and any other status into a toast-type Resource.Failure. Any thrown error is logged and becomes
 * Resource.Error. No state is kept between calls, so the methods may be called in any order, each
 * from a coroutine.
 */
package com.milalix.hellomarket.data.registration.source.api

import android.util.Log

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.registration.entity.AiCommissionResponse
import com.milalix.hellomarket.data.registration.entity.ColorResponse
import com.milalix.hellomarket.data.registration.entity.RecommendBrandResponse
import com.milalix.hellomarket.data.registration.entity.RecommendCategoryResponse
import com.milalix.hellomarket.data.registration.entity.RecommendColorResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource

import javax.inject.Inject

/**
 * Gets its RegistrationService through constructor injection, so callers take it from the
 * injection graph instead of building it.
 */
class RegistrationDataSource @Inject constructor(
    private val service: RegistrationService
): BaseApiDataSource(){

    /**
     * Fetches the color list; this and every method below map the response the same three ways.
     */
    suspend fun getColors(): Resource<ColorResponse> =
        try {
            val result = service.getColors()
            // A parsed body still counts as a failure unless its status field is one of the values
            // in SUCCESS; on success the whole response object is kept as data along with its
            // message.
            if (SUCCESS.contains(result.status)) {
                Resource.Success(result, result.message)
            } else {
                // Failure carries the server status and message, tagged ErrorType.TOAST.
                Resource.Failure(result.status, ErrorType.TOAST, result.message)
            }
        } catch (e: Throwable) {
            // Network, parsing and HTTP errors all end up here; the exception is logged with its
            // stack trace and then reduced to an Error that has no status or message.
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * Reads the commission for the item named by itemIdx.
     */
    suspend fun getAiCommission(itemIdx: String): Resource<AiCommissionResponse> =
        try {
            val result = service.getAiCommission(itemIdx)
            if (SUCCESS.contains(result.status)) {
                Resource.Success(result, result.message)
            } else {
                Resource.Failure(result.status, ErrorType.TOAST, result.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * Asks for category suggestions for the image at path.
     */
    suspend fun getAiRecommendCategory(path: String): Resource<RecommendCategoryResponse> =
        try {
            val result = service.getAiRecommendCategory(path)
            if (SUCCESS.contains(result.status)) {
                Resource.Success(result, result.message)
            } else {
                Resource.Failure(result.status, ErrorType.TOAST, result.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * Asks for color suggestions for the image at path.
     */
    suspend fun getAiRecommendColor(path: String): Resource<RecommendColorResponse> =
        try {
            val result = service.getAiRecommendColor(path)
            if (SUCCESS.contains(result.status)) {
                Resource.Success(result, result.message)
            } else {
                Resource.Failure(result.status, ErrorType.TOAST, result.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * Searches brands matching the typed text.
     */
    suspend fun getRecommendBrand(searchBrand: String): Resource<RecommendBrandResponse> =
        try {
            val result = service.getRecommendBrand(searchBrand)
            if (SUCCESS.contains(result.status)) {
                Resource.Success(result, result.message)
            } else {
                Resource.Failure(result.status, ErrorType.TOAST, result.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * Posts a commission request for itemIdx; only the base status and message come back.
     */
    suspend fun postAiCommission(itemIdx: String): Resource<BaseResponse> =
        try {
            val result = service.postAiCommission(itemIdx)
            if (SUCCESS.contains(result.status)) {
                Resource.Success(result, result.message)
            } else {
                Resource.Failure(result.status, ErrorType.TOAST, result.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

}
