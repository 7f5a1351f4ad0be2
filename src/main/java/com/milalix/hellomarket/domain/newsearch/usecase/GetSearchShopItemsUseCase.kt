/*
 * Fetches one page of shop item search results by handing both the search request and the paging
 * request to the repository. The call is wrapped in a Flow that emits Loading and then the
 * repository's Resource. Any upstream exception becomes a single Error emission plus a log entry.
 * Because flowOn comes last, the repository call and the catch handler both run on the IO
 * dispatcher.
 */
package com.milalix.hellomarket.domain.newsearch.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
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

/**
 * 쇼핑 리스트 검색 페이징 모음
 */
class GetSearchShopItemsUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(requestParams: NewSearchRequest, pagingParams: CommonPageRequest): Flow<Resource<SearchItemEntity>> =
        flow {
            // Loading is sent before the repository call, so a failing call yields the sequence
            // Loading, then Error.
            emit(Resource.Loading)
            emit(repository.getSearchShopItems(requestParams,pagingParams))
        }.catch {
            // Only exceptions from the flow block above are caught here; an exception thrown
            // inside the collector is not turned into Error.
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(ioDispatcher)
}
