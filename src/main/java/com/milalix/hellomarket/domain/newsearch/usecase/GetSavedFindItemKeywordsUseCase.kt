/*
 * Fetches the saved find-item keywords as a cold flow: Loading first, then the repository's
 * Resource. A thrown exception is turned into Error and logged. flowOn after catch keeps the
 * repository call and the error handling on the IO dispatcher.
 */
package com.milalix.hellomarket.domain.newsearch.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.NewSearchSavedFindItemKeywordsEntity
import com.milalix.hellomarket.domain.newsearch.repository.NewSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSavedFindItemKeywordsUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<Resource<NewSearchSavedFindItemKeywordsEntity?>> =
        flow {
            emit(Resource.Loading)
            // The repository's Resource is emitted unchanged, so any success or failure it encodes
            // passes straight through.
            emit(repository.getFindItemKeywords())
        }.catch {
            // Error is emitted before logging, so the collector's last value after a failure is
            // Error rather than Loading.
            emit(Resource.Error)
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(ioDispatcher)
}
