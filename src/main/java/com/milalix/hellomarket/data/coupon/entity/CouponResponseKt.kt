/*
 * Maps a CouponResponse to the domain CouponEntity, copying each item's six fields unchanged, null
 * values included.
 */
@file:JvmName("CouponResponseKt")

package com.milalix.hellomarket.data.coupon.entity

import com.milalix.hellomarket.domain.coupon.entity.model.CouponEntity
import com.milalix.hellomarket.domain.coupon.entity.model.CouponItemEntity

fun CouponResponse.toEntity(): CouponEntity =
    CouponEntity(
        list =  (list ?: listOf()).map { response ->
            CouponItemEntity(
                amount = response.amount,
                description = response.description,
                inventoryIdx = response.inventoryIdx,
                isClosed = response.isClosed,
                isIssued = response.isIssued,
                title = response.title
            )
        }
    )
