/*
 * Exposes a cold flow that loads categories from ItemRepository. Collectors first get
 * Resource.Loading, then the repository's result. If the call throws, they get Resource.Error
 * instead, and the exception is logged. The work runs on the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.item.usecase.category

import android.util.Log

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.item.entity.model.CategoryEntity
import com.milalix.hellomarket.domain.item.entity.request.CategoryRequest
import com.milalix.hellomarket.domain.item.repository.ItemRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Get Category UseCase
 */
class GetCategoryUseCase @Inject constructor(
    private val repository: ItemRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        request: CategoryRequest = CategoryRequest()
    ): Flow<Resource<CategoryEntity>> {
        // Each collection calls the repository again. The catch below only sees exceptions from
        // this block, not from downstream collectors.
        return flow {
            emit(Resource.Loading)
            emit(repository.getCategories(request))
        }.catch { e ->
            emit(Resource.Error)
            // The error is emitted before logging, so collectors see the failure state even if
            // logging is slow.
            Log.e("HelloMarket", "invoke: ", e)
        }.flowOn(ioDispatcher)
    }
}
