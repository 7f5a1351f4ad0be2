/*
 * Wraps the withdrawal-bank lookup in a flow: each collection emits Loading, then the repository's
 * Resource, running upstream on the injected IO dispatcher; an exception thrown upstream becomes
 * Resource.Error and is logged.
 */
package com.milalix.hellomarket.domain.payment.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.payment.entity.model.bank.PaymentBankEntity
import com.milalix.hellomarket.domain.payment.repository.HelloMarketPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 페이 출금이 가능한 금융기관을 조회하는 Use Case
 */
class GetWithdrawalBanksUseCase @Inject constructor(
    private val repository: HelloMarketPaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(): Flow<Resource<PaymentBankEntity>> = flow<Resource<PaymentBankEntity>> {
        // Emitted before the suspend call, so collectors still see Loading when the lookup throws.
        emit(Resource.Loading)

        val paymentBankEntities =
            repository.getWithdrawalBanks()

        // Forwarded as-is, so an error Resource returned by the repository is not logged.
        emit(paymentBankEntities)
    }.catch { e ->
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(
        ioDispatcher
    )
}
