/*
 * Declares how to fetch ad banners and category keywords, with each result wrapped in Resource.
 */
package com.milalix.hellomarket.domain.ad.hellomarket.repository

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner.AdBannerEntity
import com.milalix.hellomarket.domain.base.Resource

interface HellomarketAdRepository {
    /**
     * Both calls suspend, so they must be called from a coroutine.
     */
    suspend fun getAdBanner(params: Map<String, Any>): Resource<AdBannerEntity>
    suspend fun getNaverAdKeyword(categoryId: String): Resource<NaverAdKeywordEntity>
}
