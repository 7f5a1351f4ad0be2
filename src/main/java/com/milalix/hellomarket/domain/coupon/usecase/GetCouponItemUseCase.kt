/*
 * Wraps the repository's coupon lookup in a cold Flow that reports loading, then the repository's
 * result, with upstream work running on the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.coupon.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.coupon.entity.model.CouponEntity
import com.milalix.hellomarket.domain.coupon.repository.CouponRepository
import com.milalix.hellomarket.domain.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetCouponItemUseCase @Inject constructor(
    private val repository: CouponRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(itemIdx: Int): Flow<Resource<CouponEntity>> = flow {
        // Loading goes out before the repository call, so collectors can show progress while it
        // runs.
        emit(Resource.Loading)
        emit(repository.getCouponItem(itemIdx))
    }.catch { e ->
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
