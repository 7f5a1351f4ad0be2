/*
 * Runs one repository lookup of search categories as a cold flow that emits Resource.Loading, then
 * the repository's result unchanged. Any exception thrown in the flow becomes Resource.Error plus
 * a log entry. Each collection repeats the call.
 */
package com.milalix.hellomarket.domain.newsearch.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.repository.NewSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSearchMeItemCategoriesUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(requestParams: NewSearchRequest): Flow<Resource<NewSearchCategoriesEntity>> {
        return flow {
            // Loading is sent before the call, so if the call throws, Error arrives after Loading
            // has already been delivered.
            emit(Resource.Loading)
            emit(
                repository.getSearchMeItemCategories(
                    requestParams = requestParams
                )
            )
        }
            .catch {
                emit(Resource.Error)
                Log.e("HelloMarket", "invoke: ", it)
            }
            .flowOn(ioDispatcher)
    }
}
