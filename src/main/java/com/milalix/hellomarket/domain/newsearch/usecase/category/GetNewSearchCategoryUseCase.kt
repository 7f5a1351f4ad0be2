/*
 * Exposes the category list as a cold flow: each collection emits Loading, then the repository's
 * Resource, with the upstream work moved to the injected IO dispatcher. Any exception thrown while
 * fetching becomes one Error emission and a log entry rather than reaching the collector.
 */
package com.milalix.hellomarket.domain.newsearch.usecase.category

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.domain.newsearch.repository.NewSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNewSearchCategoryUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(): Flow<Resource<SearchCategoryEntity>> = flow<Resource<SearchCategoryEntity>> {
        emit(Resource.Loading)

        // The repository already returns a Resource, so its value is emitted as-is without
        // wrapping.
        emit(repository.getNewSearchCategories())
    }.catch { e ->
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
