/*
 * Declares suspend payment lookups; use cases call them inside IO-dispatched flows and forward
 * each returned Resource.
 */
package com.milalix.hellomarket.domain.payment.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.payment.entity.model.QuickPaymentEntity
import com.milalix.hellomarket.domain.payment.entity.model.bank.PaymentBankEntity

/**
 * payment 관련 repository interface
 *
 */
interface HelloMarketPaymentRepository {

    /**
     * itemIdx arrives unchanged from the escrow use case's invoke argument.
     */
    suspend fun getEscrowValidHelloPayment(
        itemIdx: String
    ): Resource<QuickPaymentEntity>

    suspend fun getWithdrawalBanks(): Resource<PaymentBankEntity>
}
