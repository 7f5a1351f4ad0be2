/*
 * Turns payment responses from the remote data source into domain entities for the payment
 * repository interface. Each method calls the matching data source method once and maps the
 * returned Resource case by case. A success has its response converted with toEntity and keeps its
 * message. A failure is rebuilt with the same status code and message but always marked as a toast
 * error. The remaining cases pass through unchanged. No state is held beyond the injected data
 * source, so the calls may come in any order.
 */
package com.milalix.hellomarket.data.payment.repository

import com.milalix.hellomarket.data.payment.entity.toEntity
import com.milalix.hellomarket.data.payment.entity.bank.toEntity
import com.milalix.hellomarket.data.payment.source.api.HelloMarketPaymentDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.payment.entity.model.QuickPaymentEntity
import com.milalix.hellomarket.domain.payment.entity.model.bank.PaymentBankEntity
import com.milalix.hellomarket.domain.payment.repository.HelloMarketPaymentRepository

import javax.inject.Inject

/**
 * <pre>
 *  Title : HelloMarketPaymentRepositoryImpl
 *  상품 결제와 관련 된 repository 클래스
 * <pre>
 * @property source HelloMarketPaymentDataSource    헬로마켓 결제 data source
 *
 * @see
 * - HelloMarketPaymentRepository : HelloMarket payment 관련 repository interface
 * - HelloMarketPaymentDataSource : Data source related to HelloMarket payment class
 * */

class HelloMarketPaymentRepositoryImpl @Inject constructor(
    private val source: HelloMarketPaymentDataSource
) : HelloMarketPaymentRepository {

    /**
     * Forwards itemIdx unchanged to the data source and returns the quick-payment entity mapped
     * from its response.
     */
    override suspend fun getEscrowValidHelloPayment(itemIdx: String): Resource<QuickPaymentEntity> {
        // This when is an expression with no else branch, so it must cover every Resource case; a
        // new Resource case will not compile until it is mapped here.
        return when (val response = source.getEscrowValidHelloPayment(itemIdx)) {
            is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(statusCode = response.statusCode, errorType = ErrorType.TOAST, message = response.message)
            is Resource.Loading -> Resource.Loading
            is Resource.ErrorException -> Resource.ErrorException(response.exception)
            is Resource.Empty -> Resource.Empty
        }
    }

    /**
     * It has no override modifier, so it is not declared in the repository interface, and callers
     * must hold this concrete class to reach it.
     */
    suspend fun getPaymentBanks(): Resource<PaymentBankEntity> {
        return when (val response = source.getPaymentBanks()) {
            is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(statusCode = response.statusCode, errorType = ErrorType.TOAST, message = response.message)
            is Resource.Loading -> Resource.Loading
            is Resource.ErrorException -> Resource.ErrorException(response.exception)
            is Resource.Empty -> Resource.Empty
        }
    }

    /**
     * Same mapping as the method above; both bank methods build a PaymentBankEntity through the
     * bank package's toEntity, chosen by the PaymentBankResponse receiver.
     */
    override suspend fun getWithdrawalBanks(): Resource<PaymentBankEntity> {
        return when (val response = source.getWithdrawalBanks()) {
            is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(statusCode = response.statusCode, errorType = ErrorType.TOAST, message = response.message)
            is Resource.Loading -> Resource.Loading
            is Resource.ErrorException -> Resource.ErrorException(response.exception)
            is Resource.Empty -> Resource.Empty
        }
    }
}
