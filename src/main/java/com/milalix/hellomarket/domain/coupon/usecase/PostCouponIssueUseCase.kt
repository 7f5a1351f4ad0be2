/*
 * Wraps the repository's coupon-issue request in a cold Flow that reports loading, then the
 * repository's result, with upstream work running on the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.coupon.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.coupon.repository.CouponRepository
import com.milalix.hellomarket.domain.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostCouponIssueUseCase @Inject constructor(
    private val repository: CouponRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(inventoryIdx: Int): Flow<Resource<BaseEntity>> = flow {
        // Collectors get Loading before the issue request starts, letting them show progress
        // during the call.
        emit(Resource.Loading)
        emit(repository.postCouponIssue(inventoryIdx))
    }.catch { e ->
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
