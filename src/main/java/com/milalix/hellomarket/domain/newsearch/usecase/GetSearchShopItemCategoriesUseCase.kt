/*
 * Wraps the repository's shop item category search for one request in a cold Flow. Collectors get
 * Loading first, then whatever Resource the repository returns, or Error if the call throws. Each
 * collection makes a new repository call on the injected IO dispatcher.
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

/**
 * 쇼핑 리스트 검색 모음
 */
class GetSearchShopItemCategoriesUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Nothing is requested until the flow is collected, and collecting it twice calls the
     * repository twice.
     */
    operator fun invoke(requestParams: NewSearchRequest): Flow<Resource<NewSearchCategoriesEntity>> =
        flow {
            emit(Resource.Loading)
            emit(repository.getSearchShopItemCategories(requestParams))
        }.catch {
            // Error carries no throwable, so collectors learn only that the call failed; the cause
            // is kept only in the log line below.
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(ioDispatcher)
}
