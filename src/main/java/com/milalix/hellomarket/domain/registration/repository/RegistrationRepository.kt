/*
 * Declares the registration data calls: fetching colors, suggesting brands from a search term,
 * suggesting categories and colors for a path, and reading or posting a commission for an item
 * index. Each call suspends and returns a Resource around its entity, so it must be called from a
 * coroutine.
 */
package com.milalix.hellomarket.domain.registration.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.domain.registration.entity.ColorEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendBrandEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendCategoryEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendColorEntity

interface RegistrationRepository {

    suspend fun getColors(): Resource<ColorEntity>
    suspend fun getRecommendBrand(searchBrand: String): Resource<RecommendBrandEntity>
    suspend fun getAiRecommendCategory(path: String): Resource<RecommendCategoryEntity>
    suspend fun getAiRecommendColor(path: String): Resource<RecommendColorEntity>
    suspend fun getAiCommission(itemIdx: String): Resource<AiCommissionEntity>
    /**
     * Returns the bare BaseEntity type, so the result carries no commission-specific fields.
     */
    suspend fun postAiCommission(itemIdx: String): Resource<BaseEntity>
}
