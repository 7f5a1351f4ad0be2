/*
 * Wraps the member repository's nickname-existence lookup in a cold flow that the caller collects
 * as Loading and then the result.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.ExistEntity
import com.milalix.hellomarket.domain.member.repository.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ExistNickNameUseCase @Inject constructor(
    private val memberRepository: MemberRepository
) {

    operator fun invoke(nickName: String): Flow<Resource<ExistEntity>> = flow {
        emit(Resource.Loading)
        // The repository already returns a Resource, so it is emitted unchanged; any thrown
        // exception becomes Resource.Error through catch.
        emit(memberRepository.existNickName(nickName))
    }.catch { emit(Resource.Error) }
        .flowOn(Dispatchers.IO)

}
