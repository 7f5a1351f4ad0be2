/*
 * Wraps the ItemExtraService calls for clothes sizes, shoe sizes, brand lists and brand requests
 * in Resource results. Each method awaits its service call and checks response.status against
 * SUCCESS. It returns Success with the response and its message on a match, and Failure with the
 * status, ErrorType.TOAST and the message otherwise. Anything thrown is logged and becomes
 * Resource.Error. The only state is the injected service, so calls can be made in any order.
 */
package com.milalix.hellomarket.data.item.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.item.entity.ItemBrandResponse
import com.milalix.hellomarket.data.item.entity.ItemSizeResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class ItemExtraDataSource @Inject constructor(
    val itemExtraService: ItemExtraService
) : BaseApiDataSource() {

    /**
     * The caller's map goes to the clothes endpoint as query parameters, for example page or
     * filters.
     */
    suspend fun getSizes(param: Map<String, Any>): Resource<ItemSizeResponse> = try {
        val response = itemExtraService.getClothesSizes(param)
        // A response that parses but whose status is not in SUCCESS is still a Failure, so callers
        // can show its message as a toast.
        if (SUCCESS.contains(response.status)) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        // Network, HTTP and parsing errors all end here, and Resource.Error carries no detail
        // beyond this log entry.
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    suspend fun getShoesSizes(param: Map<String, Any>): Resource<ItemSizeResponse> = try {
        val response = itemExtraService.getShoesSizes(param)
        if (SUCCESS.contains(response.status)) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    suspend fun getBrands(param: Map<String, Any>): Resource<ItemBrandResponse> = try {
        val response = itemExtraService.getBrands(param)
        if (SUCCESS.contains(response.status)) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * The brand name is sent as a form field and the reply is only a BaseResponse.
     */
    suspend fun additionBrand(name: String): Resource<BaseResponse> = try {
        val response = itemExtraService.additionBrand(name)
        if (SUCCESS.contains(response.status)) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

}
