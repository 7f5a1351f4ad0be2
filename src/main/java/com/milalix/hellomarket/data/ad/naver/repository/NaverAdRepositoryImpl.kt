/*
 * Implements the domain ad repository on top of the data source. It forwards the query map
 * unchanged and maps each Result variant one to one, so only a Success payload is converted to the
 * domain entity through toEntity().
 */
package com.milalix.hellomarket.data.ad.naver.repository

import com.milalix.hellomarket.data.ad.naver.entity.toEntity
import com.milalix.hellomarket.data.ad.naver.source.api.NaverAdDataSource
import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.ad.naver.repository.NaverAdRepository
import com.milalix.hellomarket.domain.base.Result
import javax.inject.Inject

class NaverAdRepositoryImpl @Inject constructor(
    private val source: NaverAdDataSource
) : NaverAdRepository {

    override suspend fun getNaverShoppingAd(params: Map<String, Any>): Result<NaverShoppingAdEntity> {
        // With no else branch, this when compiles only because these four cases cover every Result
        // subtype, so a new subtype needs its own branch here.
        return when (val result = source.getNaverShoppingAd(params)) {
            is Result.Error -> Result.Error(result.exception)
            is Result.Loading -> Result.Loading
            is Result.Empty -> Result.Empty
            is Result.Success -> Result.Success(result.data.toEntity())
        }
    }
}
