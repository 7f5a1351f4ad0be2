/*
 * Wraps one repository fetch in a cold Flow: each collection emits Loading, then the Resource
 * returned for the given member and paging request. The flow runs on the injected IO dispatcher,
 * and an exception thrown while fetching becomes Resource.Error plus a log entry.
 */
package com.milalix.hellomarket.domain.review.usecase

import android.util.Log

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.review.entity.ReviewItemEntity
import com.milalix.hellomarket.domain.review.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetReviewItemsUseCase @Inject constructor(
    private val repository: ReviewRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        memberIdx: Int,
        pagingParams: CommonPageRequest
    ): Flow<Resource<ReviewItemEntity>> = flow {
        emit(Resource.Loading)
        emit(repository.getReviewItems(memberIdx, pagingParams))
    }.catch {
        // A failed fetch therefore yields Loading followed by Error, while exceptions thrown by
        // the collector itself are not caught here.
        emit(Resource.Error)
        Log.e("HelloMarket", "invoke: ", it)
    }.flowOn(ioDispatcher)
}
