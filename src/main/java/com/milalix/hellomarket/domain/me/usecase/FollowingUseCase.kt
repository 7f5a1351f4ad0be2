/*
 * Follows or unfollows a member through the repository and exposes the outcome as a flow of
 * Loading and then the repository's Resource, run on Dispatchers.IO.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.FollowEntity
import com.milalix.hellomarket.domain.me.entity.request.FollowingRequest
import com.milalix.hellomarket.domain.me.repository.MeRepository
import com.milalix.hellomarket.domain.serializeToMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FollowingUseCase @Inject constructor(
    val meRepository: MeRepository
){
    operator fun invoke(
        request: FollowingRequest,
        isFollowing: Boolean?
    ): Flow<Resource<FollowEntity>> = flow {

        // Serialization runs inside the flow before Loading is emitted, so if it throws, catch
        // emits Error without a preceding Loading.
        val followingRequestMap = request.serializeToMap()

        emit(Resource.Loading)
        // Only an explicit true posts a follow; false and null both take the delete path.
        val it = if(isFollowing != true) {
            meRepository.deleteFollowing(followingRequestMap)
        } else {
            meRepository.postFollowing(followingRequestMap)
        }
        emit(it)
    }.catch { emit(Resource.Error) }
        .flowOn(Dispatchers.IO)
}
