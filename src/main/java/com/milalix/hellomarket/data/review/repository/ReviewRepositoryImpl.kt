/*
 * Maps the results of the review data-source calls into domain Resources. Success payloads become
 * entities. Error, Loading and Empty pass through as the same objects, and ErrorException keeps
 * its exception. Every method runs the same when over the six Resource cases, so a new Resource
 * subtype needs a branch in each. Only getReviewItems overrides ReviewRepository; the other three
 * public methods are reachable only through this concrete type.
 */
package com.milalix.hellomarket.data.review.repository

import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.review.entity.toEntity
import com.milalix.hellomarket.data.review.source.api.ReviewDataSource
import com.milalix.hellomarket.domain.serializeToMap
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.review.entity.ReviewItemEntity
import com.milalix.hellomarket.domain.review.repository.ReviewRepository
import javax.inject.Inject

/**
 * The injected source is the only state, so the methods can be called in any order and share
 * nothing between calls.
 */
class ReviewRepositoryImpl @Inject constructor(
    private val source: ReviewDataSource
) : ReviewRepository {
    override suspend fun getReviewItems(
        memberIdx: Int,
        pagingParams: CommonPageRequest
    ): Resource<ReviewItemEntity> {
        // The paging request reaches the source as the map built by serializeToMap, while
        // memberIdx is forwarded unchanged.
        return when (val resource = source.getReviewItems(memberIdx, pagingParams.serializeToMap())) {
            is Resource.Error -> Resource.Error
            // Failures from the data source are always shown as a toast
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> {
                // A successful source call must carry a ReviewItemResponse; any other payload
                // throws ClassCastException here.
                val reviewItem = resource.value
                // The nested result is converted first, and its entity is then passed into the
                // outer response's toEntity so the returned entity wraps it.
                val reviewDataEntity = reviewItem.result.toEntity()
                val entity = reviewItem.toEntity(reviewDataEntity)

                // The source's message is carried over next to the mapped entity.
                Resource.Success(entity, resource.message)
            }
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }
    }

    /**
     * Failure keeps its status code and message but is always marked TOAST; a Success payload must
     * be a BaseResponse or a ClassCastException is thrown.
     */
    suspend fun deleteReview(reviewIdx: String): Resource<BaseEntity> {
        return when (val resource = source.deleteReview(reviewIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }
    }

    /**
     * Same mapping as deleteReview but against the comment-delete source call, with reviewIdx
     * forwarded as given.
     */
    suspend fun deleteReviewComment(reviewIdx: String): Resource<BaseEntity> {
        return when (val resource = source.deleteReviewComment(reviewIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }
    }

    /**
     * requestParams goes to the source untouched; nothing here adds or checks keys, so the caller
     * must build the map the source expects.
     */
    suspend fun postReviewComment(requestParams: Map<String, Any>): Resource<BaseEntity> {
        return when (val resource = source.postReviewComment(requestParams)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }
    }
}
