/*
 * Runs a shopping-ad call and wraps its result in a Result. A response of the
 * NaverShoppingAdResponse type gives Success. Anything thrown is logged and returned as
 * Result.Error.
 */
package com.milalix.hellomarket.data.base.source

import android.util.Log
import com.milalix.hellomarket.data.ad.naver.entity.NaverShoppingAdResponse
import com.milalix.hellomarket.domain.base.Result
import javax.inject.Inject

open class NaverAdApiDataSource @Inject constructor() {
    fun <T> safeApiCall(apiCall: () -> T): Result<T> = try {
        apiCall()
            .let { response: T ->
                if (response == (response as NaverShoppingAdResponse)) {
                    Result.Success(response)
                } else {
                    Result.Error(Exception("네이버 광고 쇼핑 에러"))
                }
            }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)

        Result.Error(e as Exception)
    }
}
