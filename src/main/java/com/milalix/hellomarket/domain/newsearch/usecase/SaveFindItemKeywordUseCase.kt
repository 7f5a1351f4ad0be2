/*
 * Posts a keyword for an item the user is looking for and exposes the outcome as a Flow of
 * Resource of BaseEntity. Collectors see Loading, then the repository's result, or Loading
 * followed by Error if the post throws. The work runs on the injected IO dispatcher.
 */
package com.milalix.hellomarket.domain.newsearch.usecase

import android.util.Log
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchFindItemKeywordRequest
import com.milalix.hellomarket.domain.newsearch.repository.NewSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 찾는 상품 키워드 전송
 */
class SaveFindItemKeywordUseCase @Inject constructor(
    private val repository: NewSearchRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(request: NewSearchFindItemKeywordRequest): Flow<Resource<BaseEntity>> =
        flow {
            emit(Resource.Loading)
            emit(repository.postFindItemKeyword(request))
        }.catch {
            // catch sits before flowOn, so this handler also runs on the IO dispatcher.
            emit(Resource.Error)
            // The error is logged after Error is emitted, under the same tag the other search use
            // cases use.
            Log.e("HelloMarket", "invoke: ", it)
        }.flowOn(ioDispatcher)
}
