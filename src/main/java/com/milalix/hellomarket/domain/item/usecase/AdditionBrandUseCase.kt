/*
 * Exposes adding a brand by name as a Flow that emits Loading and then the repository's Resource,
 * with the repository call run on the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.item.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.item.repository.ItemExtraRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AdditionBrandUseCase @Inject constructor(
    private val repository: ItemExtraRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(name: String): Flow<Resource<BaseEntity>> = flow {
        emit(Resource.Loading)
        val result = repository.additionBrand(name)
        emit(result)
    }.catch {
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", it)
    }.flowOn(ioDispatcher)
}
