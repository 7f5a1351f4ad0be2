package com.milalix.hellomarket.data.count.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.count.entity.escrow.EscrowCountResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class CountDataSource @Inject constructor(private val service: CountService) : BaseApiDataSource() {

    suspend fun getEscrowCount(): Resource<EscrowCountResponse> =
        try {
            val response = service.getEscrowCount()
            val baseResponse: BaseResponse = response
            // Status codes listed in SUCCESS count as success; anything else is shown as a toast failure
            if (SUCCESS.contains(baseResponse.status)) {
                Resource.Success(response, baseResponse.message)
            } else {
                Resource.Failure(baseResponse.status, ErrorType.TOAST, baseResponse.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
}
