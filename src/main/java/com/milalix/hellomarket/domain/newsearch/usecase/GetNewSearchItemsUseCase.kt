/*
 * Wraps the repository's one-shot item search in a cold flow that emits Loading and then the
 * repository's Resource. Any exception thrown upstream becomes an Error emission plus a log entry.
 * flowOn is applied last, so both the repository call and the catch block run on the injected IO
 * dispatcher.
 */
package com.milalix.hellomarket.domain.newsearch.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.repository.NewSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNewSearchItemsUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        requestParams: NewSearchRequest,
        pagingParams: BasePageRequest
    ): Flow<Resource<SearchItemEntity>> =
        flow {
            // Loading comes first, so a collector can show progress before the suspend call
            // returns.
            emit(Resource.Loading)
            emit(repository.getSearchItems(requestParams, pagingParams))
        }.catch {
            // catch only sees upstream exceptions, so a failure in the repository yields Loading
            // then Error, while exceptions thrown by the collector still propagate.
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(ioDispatcher)
}
