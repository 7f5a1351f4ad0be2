/*
 * Wraps a page of review entries together with its paging result and a count, as a BaseEntity.
 */
package com.milalix.hellomarket.domain.review.entity

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class ReviewItemEntity(
    val list: List<ReviewItemDataEntity>?,
    val result: ReviewResultEntity?,
    val count: Int?
) : BaseEntity()
