/*
 * Sends a following-notification setting. serializeToMap flattens the request object into a map,
 * and the map is posted through the repository. The flow emits Resource.Loading and then the
 * repository's result. Failures become Resource.Error and are logged, all on the injected IO
 * dispatcher.
 */
package com.milalix.hellomarket.domain.me.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.me.entity.request.FollowingNotificationRequest
import com.milalix.hellomarket.domain.me.repository.MeRepository
import com.milalix.hellomarket.domain.serializeToMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostFollowingNotificationUseCase @Inject constructor(
    private val repository: MeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(params: FollowingNotificationRequest): Flow<Resource<BaseEntity>> =
        flow {
            emit(Resource.Loading)
            // Serialization runs inside the flow block after Loading has been emitted, so a
            // failure to convert params is also caught and reported as Resource.Error.
            val body = params.serializeToMap()
            emit(repository.postFollowingNotification(body))
        }.catch { exception ->
            emit(Resource.Error)
            // The exception is logged under the HelloMarket tag because the emitted Resource.Error
            // is given no exception.
            Log.e("HelloMarket", "invoke: ", exception)
        }.flowOn(ioDispatcher)
}
