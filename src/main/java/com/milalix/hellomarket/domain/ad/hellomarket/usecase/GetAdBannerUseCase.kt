/*
 * Turns one ad-banner repository call into a cold Flow that emits Loading, then the repository's
 * Resource, or Error if the call throws. Each collection repeats the call.
 */
package com.milalix.hellomarket.domain.ad.hellomarket.usecase

import android.util.Log
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner.AdBannerEntity
import com.milalix.hellomarket.domain.ad.hellomarket.repository.HellomarketAdRepository
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAdBannerUseCase @Inject constructor(
    private val repository: HellomarketAdRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        params: Map<String, Any>
    ): Flow<Resource<AdBannerEntity>> = flow {
        emit(Resource.Loading)
        // The params map is passed through unchanged, and the result is already a Resource, so it
        // is emitted as it is.
        emit(repository.getAdBanner(params))
    }.catch { e ->
        emit(Resource.Error)
        // Error is emitted before logging. flowOn below runs both the call and this handler on the
        // injected IO dispatcher.
        Log.e("ShopApp", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
