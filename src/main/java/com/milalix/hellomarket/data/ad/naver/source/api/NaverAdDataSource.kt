/*
 * Calls the Retrofit service with the caller's query map and wraps the outcome in Result. A
 * returned response becomes Success, and any thrown failure other than cancellation is logged and
 * returned as Error instead of propagating.
 */
package com.milalix.hellomarket.data.ad.naver.source.api

import android.util.Log
import com.milalix.hellomarket.data.ad.naver.entity.NaverShoppingAdResponse
import com.milalix.hellomarket.data.base.source.NaverAdApiDataSource
import com.milalix.hellomarket.domain.base.Result
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class NaverAdDataSource @Inject constructor(
    private val service: NaverAdService,
) : NaverAdApiDataSource() {

    suspend fun getNaverShoppingAd(param: Map<String, Any>): Result<NaverShoppingAdResponse> {
        return try {
            val response = service.getNaverShoppingAd(param)
            if (response == response) {
                Result.Success(response)
            } else {
                Result.Error(Exception("\ub124\uc774\ubc84 \uad11\uace0 \uc1fc\ud551 \uc5d0\ub7ec"))
            }
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation reach the caller rather than turning into a
            // Result.Error.
            throw e
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Result.Error(e as Exception)
        }
    }
}
