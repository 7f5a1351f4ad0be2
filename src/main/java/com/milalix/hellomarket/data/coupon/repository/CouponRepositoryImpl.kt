/*
 * Implements CouponRepository on top of CouponDataSource by translating each Resource variant into
 * its domain form. Success payloads are converted with toEntity and keep their message. Failures
 * keep their status code and message but get ErrorType.TOAST. All other variants are passed on as
 * they are.
 */
package com.milalix.hellomarket.data.coupon.repository

import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.coupon.entity.toEntity
import com.milalix.hellomarket.data.coupon.source.api.CouponDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.coupon.entity.model.CouponEntity
import com.milalix.hellomarket.domain.coupon.repository.CouponRepository
import javax.inject.Inject

class CouponRepositoryImpl @Inject constructor(private val sourec: CouponDataSource) : CouponRepository {

    /**
     * Because this when is an expression with no else branch, it must cover every Resource subtype
     * and fails to compile until a new one is handled.
     */
    override suspend fun getCouponItem(itemIdx: Int): Resource<CouponEntity> {
        return when(val result = sourec.getCouponItem(itemIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(result.statusCode, ErrorType.TOAST, result.message)
            is Resource.Success -> Resource.Success(result.value.toEntity(), result.message)
            is Resource.Empty -> Resource.Empty
            is Resource.Loading -> Resource.Loading
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }

    /**
     * Issues the coupon for inventoryIdx. Its Success payload goes through the base toEntity, so
     * the result is a BaseEntity rather than a CouponEntity.
     */
    override suspend fun postCouponIssue(inventoryIdx: Int): Resource<BaseEntity> {
        return when(val result = sourec.postCouponIssue(inventoryIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(result.statusCode, ErrorType.TOAST, result.message)
            is Resource.Success -> Resource.Success(result.value.toEntity(), result.message)
            is Resource.Empty -> Resource.Empty
            is Resource.Loading -> Resource.Loading
            is Resource.ErrorException -> Resource.ErrorException(result.exception)
        }
    }


}
