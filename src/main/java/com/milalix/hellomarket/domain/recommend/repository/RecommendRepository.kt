/*
 * Declares the single suspending call that supplies recommended-seller data wrapped in a Resource
 * result.
 */
package com.milalix.hellomarket.domain.recommend.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerEntity

interface RecommendRepository {
    suspend fun getRecommendSellers(): Resource<RecommendSellerEntity>
}
