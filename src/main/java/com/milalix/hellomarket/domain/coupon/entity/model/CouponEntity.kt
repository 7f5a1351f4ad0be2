/*
 * Holds a nullable list of coupon items as a BaseEntity subtype.
 */
package com.milalix.hellomarket.domain.coupon.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class CouponEntity(
    val list: List<CouponItemEntity>?
) : BaseEntity()
