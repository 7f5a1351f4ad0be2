/*
 * Fetches one page of search items for the given filters and page. The flow emits
 * Resource.Loading, then whatever the repository returns. A thrown exception is logged and
 * replaced with Resource.Error, and the work runs on the injected IO dispatcher.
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

class GetSearchMeItemsUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        requestParams: NewSearchRequest,
        pagingParams: CommonPageRequest
    ): Flow<Resource<SearchItemEntity>> {
        return flow {
            emit(Resource.Loading)
            emit(
                repository.getSearchMeItems(
                    requestParams = requestParams,
                    pagingParams = pagingParams
                )
            )
        }
            .catch {
                // Because flowOn comes after catch, both the repository call and this handler run
                // on the IO dispatcher, while collectors keep their own context.
                emit(Resource.Error)
                Log.e("HelloMarket", "invoke: ", it)
            }
            .flowOn(ioDispatcher)
    }
}
