/*
 * Fetches keyword data for one category id through the repository as a cold Flow that emits
 * Loading, then the repository's Resource, or Error when the call throws.
 */
package com.milalix.hellomarket.domain.ad.hellomarket.usecase

import android.util.Log
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.ad.hellomarket.repository.HellomarketAdRepository
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNaverAdKeywordUseCase @Inject constructor(
    private val repository: HellomarketAdRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        categoryId: String
    ): Flow<Resource<NaverAdKeywordEntity>> = flow {
        emit(Resource.Loading)
        // categoryId is forwarded as it is, and an empty id is not checked here.
        emit(repository.getNaverAdKeyword(categoryId))
    }.catch { e ->
        emit(Resource.Error)
        // catch only sees failures from this builder, not from the collector. Error is sent before
        // the exception is logged under the ShopApp tag.
        Log.e("ShopApp", "invoke: ", e)
    }.flowOn(ioDispatcher)
}
