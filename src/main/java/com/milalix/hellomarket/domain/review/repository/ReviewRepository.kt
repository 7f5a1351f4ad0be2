/*
 * Declares the review data source, whose one suspending method fetches a page of review items for
 * a member index and returns them wrapped in a Resource.
 */
package com.milalix.hellomarket.domain.review.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.review.entity.ReviewItemEntity

interface ReviewRepository {
    suspend fun getReviewItems(memberIdx: Int, pagingParams: CommonPageRequest): Resource<ReviewItemEntity>

}
