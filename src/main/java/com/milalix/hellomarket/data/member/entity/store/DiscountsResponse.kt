/*
 * Carries a discount entry's index, delivery fee and nested discount and bundle, all nullable.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class DiscountsResponse(
    val discountIdx: Int?,
    val deliveryFee: Int?,
    val discount: DiscountResponse?,
    val bundle: BundleResponse?,
)
