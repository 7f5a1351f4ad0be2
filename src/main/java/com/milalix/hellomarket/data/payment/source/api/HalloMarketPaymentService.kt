package com.milalix.hellomarket.data.payment.source.api

import com.milalix.hellomarket.data.payment.entity.QuickPaymentResponse
import com.milalix.hellomarket.data.payment.entity.bank.PaymentBankResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * <pre>
 *  Title : HalloMarketPaymentService
 *  HelloMarket의 결제 Service Api
 * <pre>
 *
 * @see BaseResponse : 공통 응답 response class
 * */
@JvmSuppressWildcards
interface HalloMarketPaymentService {

    /**
     * itemIdx is sent in the query string, e.g. v1/escrow/indent/valid?itemIdx=123. A non-2xx
     * reply throws rather than returning a body.
     */
    @GET("v1/escrow/indent/valid")
    suspend fun getEscrowValidHelloPayment(
        @Query("itemIdx") itemIdx: String
    ) : QuickPaymentResponse

    /**
     * 입금 은행 조회
     * */
    @GET("v1/me/payment/banks")
    suspend fun getPaymentBanks(): PaymentBankResponse

    /**
     * 정산 은행 조회
     * */
    @GET("v1/me/withdrawal/banks")
    suspend fun getWithdrawalBanks(): PaymentBankResponse
}
