package com.milalix.hellomarket.domain.payment.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.payment.entity.model.QuickPaymentEntity
import com.milalix.hellomarket.domain.payment.repository.HelloMarketPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * hello 에스크로 기능의 유효성 검사 조회 결과를 이 유스케이스의 호출부로 전달하는 유스케이스
 *
 * @property repository Hello 페이 관련 데이터를 제공하는 기능을 가진 repository
 * @property ioDispatcher IO 작업이 이루어지도록 구현되고 어노테이션은 이를 위해 Qualifier를 위해 별도로 정의된 어노테이션을 사용
 */
class GetEscrowValidHelloPaymentUseCase @Inject constructor(
    private val repository: HelloMarketPaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * @param itemIdx 거래하고자 하는 아이템의 인덱스(아이디)
     */
    operator fun invoke(
        itemIdx: String
    ): Flow<Resource<QuickPaymentEntity>> = flow<Resource<QuickPaymentEntity>> {
        // Loading always comes first, so collectors see it before either the repository result or
        // an Error.
        emit(Resource.Loading)

        val quickPaymentDetail =
            repository.getEscrowValidHelloPayment(itemIdx)
        // The repository's Resource is passed on unchanged, so an Error it returns reaches
        // collectors without being logged.
        emit(quickPaymentDetail)
    }.catch { e ->
        emit(Resource.Error)
        // Only upstream exceptions reach this catch, so a failure in a collector is not caught
        // here. The cause is only logged, and collectors get a plain Resource.Error.
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(
        ioDispatcher
    )
}
