/*
 * Declares the suspending Retrofit endpoints for coupons: a GET that reads the coupon for an item
 * index and a POST that issues a coupon for an inventory index, each returning the parsed body.
 */
package com.milalix.hellomarket.data.coupon.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.coupon.entity.CouponResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@JvmSuppressWildcards
interface CouponService {

    @GET("v1/coupons/item/{itemIdx}")
    suspend fun getCouponItem(
        @Path("itemIdx") itemIdx: Int,
    ): CouponResponse

    /** 쿠폰 발급 */
    @POST("v1/coupon/{inventoryIdx}/issue")
    suspend fun postCouponIssue(
        @Path("inventoryIdx") inventoryIdx: Int
    ): BaseResponse
}
