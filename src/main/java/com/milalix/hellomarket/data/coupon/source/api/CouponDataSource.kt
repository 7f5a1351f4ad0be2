/*
 * Turns the two coupon calls of CouponService into Resource results. A status found in SUCCESS
 * becomes Success carrying the response and its message, any other status becomes a TOAST-type
 * Failure with that status and message, and any thrown error is logged and becomes Resource.Error.
 * Both methods share this shape and keep no state between calls.
 */
package com.milalix.hellomarket.data.coupon.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.coupon.entity.CouponResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class CouponDataSource @Inject constructor(
    private val service: CouponService
): BaseApiDataSource() {

    suspend fun getCouponItem(itemIdx: Int): Resource<CouponResponse> {
        return try {
            val response = service.getCouponItem(itemIdx)
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            // Any Throwable, coroutine cancellation included, ends here as Resource.Error instead
            // of reaching the caller.
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }

    suspend fun postCouponIssue(inventoryIdx: Int): Resource<BaseResponse> {
        return try {
            val response = service.postCouponIssue(inventoryIdx)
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
}
