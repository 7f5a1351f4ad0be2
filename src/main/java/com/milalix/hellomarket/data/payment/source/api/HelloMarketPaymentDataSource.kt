package com.milalix.hellomarket.data.payment.source.api

import android.util.Log

import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.payment.entity.QuickPaymentResponse
import com.milalix.hellomarket.data.payment.entity.bank.PaymentBankResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource

import javax.inject.Inject

/**
 * <pre>
 *  Title : HelloMarketPaymentDataSource
 *  원격 데이터 소스 결제와 관련된 클래스
 * <pre>
 * @property service HalloMarketPaymentService
 *
 * @see
 * - HalloMarketPaymentService : 결제와 관련 된 Service Api interface
 * - BaseApiDataSource : Api data source custom BaseDataSource
 * */

class HelloMarketPaymentDataSource @Inject constructor(
    private val service: HalloMarketPaymentService
) : BaseApiDataSource(){

    /**
     * 빠른 결제 현재 상품에 대한 판매되지 않았거나 판매중인 상태인지 체크
     * @param [itemIdx]
     * */
    suspend fun getEscrowValidHelloPayment(itemIdx: String): Resource<QuickPaymentResponse> {
        // A reply whose status is outside SUCCESS throws nothing: it becomes Failure with the
        // server's status and message. Anything thrown, including network and parsing errors,
        // becomes Resource.Error.
        return try {
            val response = service.getEscrowValidHelloPayment(itemIdx)
            // status codes listed in SUCCESS count as success, anything else is a failure
            if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
            else Resource.Failure(response.status, ErrorType.TOAST, response.message)
        } catch (e: Throwable) {
            // Resource.Error carries no cause, so this log line is the only record of the
            // exception. All three calls log the same tag and text.
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }

    /**
     * Same status and exception handling as the escrow check.
     */
    suspend fun getPaymentBanks(): Resource<PaymentBankResponse> {
        return try {
            val response = service.getPaymentBanks()
            if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
            else Resource.Failure(response.status, ErrorType.TOAST, response.message)
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }

    suspend fun getWithdrawalBanks(): Resource<PaymentBankResponse> {
        return try {
            val response = service.getWithdrawalBanks()
            if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
            else Resource.Failure(response.status, ErrorType.TOAST, response.message)
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }
}
