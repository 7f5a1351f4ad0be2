/*
 * Declares the data source the use case calls to fetch shopping ads, reporting the outcome as a
 * Result rather than throwing.
 */
package com.milalix.hellomarket.domain.ad.naver.repository

import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.base.Result

interface NaverAdRepository {
    /**
     * Params are passed through unchanged.
     */
    suspend fun getNaverShoppingAd(
        params: Map<String, Any>
    ): Result<NaverShoppingAdEntity>
}
