/*
 * Fetches one item's detail from the API and wraps the outcome in a Resource. A status listed in
 * SUCCESS gives Success, and any other status gives a Failure that is shown as a toast. Any thrown
 * error is logged and becomes Resource.Error.
 */
package com.milalix.hellomarket.data.item.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.item.entity.detail.ItemDetailResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class DetailDataSource @Inject constructor(
    private val service: DetailService,
) : BaseApiDataSource() {
    suspend fun getDetailItem(
        itemIdx: String,
        param: Map<String, Any>
    ): Resource<ItemDetailResponse> = try {
        val response = service.getDetailItem(itemIdx, param)
        if (SUCCESS.contains(response.status)) {
            Resource.Success(response, response.message)
        } else {
            Resource.Failure(
                response.status,
                ErrorType.TOAST,
                response.message
            )
        }
    } catch (e: Throwable) {
        // Catching Throwable also catches coroutine cancellation, not just network or parsing
        // failures.
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }
}
