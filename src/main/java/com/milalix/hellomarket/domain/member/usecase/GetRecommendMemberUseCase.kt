/*
 * Wraps the recommended-member lookup in a cold flow that emits Loading, then the repository's
 * Resource, or Error when any step throws, with upstream work running on the IO dispatcher.
 */
package com.milalix.hellomarket.domain.member.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.PageRequest
import com.milalix.hellomarket.domain.member.entity.model.RecommendMemberEntity
import com.milalix.hellomarket.domain.member.repository.MemberRepository
import com.milalix.hellomarket.domain.serializeToMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRecommendMemberUseCase @Inject constructor(
    private val memberRepository: MemberRepository,
) {
    operator fun invoke(request: PageRequest): Flow<Resource<RecommendMemberEntity>> =
        flow {
            // Serialization runs before Loading is emitted, so a request that fails to serialize
            // yields only Error.
            val requestMap = request.serializeToMap()
            emit(Resource.Loading)
            val result = memberRepository.getRecommendMembers(requestMap)
            emit(result)
        }.catch {
            // A repository failure after Loading yields Loading followed by Error.
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(Dispatchers.IO)
}
