/*
 * Sends a nickname change through the repository as a cold Flow that emits Loading, then the
 * repository's Resource result, on Dispatchers.IO.
 */
package com.milalix.hellomarket.domain.me.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.me.repository.MeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateNickNameUseCase @Inject constructor(private val meRepository: MeRepository) {
    operator fun invoke(nickName: String): Flow<Resource<BaseEntity>> {
        return flow {
            emit(Resource.Loading)
            emit(meRepository.updateNickName(nickName))
        }.catch {
            // The nickname reaches the repository as given; any throw there yields a bare Error
            // after Loading.
            emit(Resource.Error)
        }.flowOn(Dispatchers.IO)
    }
}
