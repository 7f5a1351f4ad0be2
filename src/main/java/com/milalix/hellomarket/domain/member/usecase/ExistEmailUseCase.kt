/*
 * Wraps the repository's email-existence check in a cold Flow. It first emits Resource.Loading and
 * then the repository's Resource, with upstream work moved to Dispatchers.IO.
 */
package com.milalix.hellomarket.domain.member.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.ExistEntity
import com.milalix.hellomarket.domain.member.repository.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ExistEmailUseCase @Inject constructor(
    private val memberRepository : MemberRepository
) {
    operator fun invoke(email : String): Flow<Resource<ExistEntity>> {
        return flow {
            emit(Resource.Loading)
            emit(memberRepository.existEmail(email))
        }.catch {
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(Dispatchers.IO)
    }
}
