/*
 * Fetches child categories for a given request as a cold flow, emitting Loading and then the
 * repository's Resource. flowOn runs this on the IO dispatcher, and a thrown exception becomes a
 * single Error emission plus a log entry.
 */
package com.milalix.hellomarket.domain.newsearch.usecase.category

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchCategoryRequest
import com.milalix.hellomarket.domain.newsearch.repository.NewSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNewSearchChildCategoryUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Callers that pass no argument get a request built by its no-argument constructor.
     */
    operator fun invoke(
        request: NewSearchCategoryRequest = NewSearchCategoryRequest()
    ): Flow<Resource<SearchCategoryEntity>> = flow<Resource<SearchCategoryEntity>> {
        emit(Resource.Loading)
        // A failure here comes after Loading was already emitted, so collectors see Loading
        // followed by Error.
        emit(repository.getNewSearchChildCategories(request))
    }.catch { e ->
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
