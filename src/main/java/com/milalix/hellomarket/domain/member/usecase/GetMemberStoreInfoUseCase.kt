/*
 * Loads a member's store info as a Flow that emits Resource.Loading and then the repository's
 * Resource, running upstream on an injected dispatcher.
 */
package com.milalix.hellomarket.domain.member.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity
import com.milalix.hellomarket.domain.member.repository.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetMemberStoreInfoUseCase @Inject constructor(
    private val repository: MemberRepository,
    @IoDispatcher private val ioDispatcher : CoroutineDispatcher
) {
    operator fun invoke(memberIdx: String):Flow<Resource<MemberStoreEntity>> =
        flow {
            emit(Resource.Loading)
            emit(repository.getMemberStoreInfo(memberIdx))
        }.catch {
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(ioDispatcher)
}
