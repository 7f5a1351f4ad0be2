/*
 * Declares suspend operations for loading a coupon by item index and issuing one by inventory
 * index, each returning a Resource.
 */
package com.milalix.hellomarket.domain.coupon.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.coupon.entity.model.CouponEntity

interface CouponRepository {
    suspend fun getCouponItem(itemIdx: Int): Resource<CouponEntity>
    suspend fun postCouponIssue(inventoryIdx: Int): Resource<BaseEntity>
}
