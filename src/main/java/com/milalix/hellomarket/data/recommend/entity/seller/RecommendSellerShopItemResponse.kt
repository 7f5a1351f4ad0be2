/*
 * Describes one shop item shown under a recommended seller, with every field nullable.
 */
package com.milalix.hellomarket.data.recommend.entity.seller

import androidx.annotation.Keep

@Keep
data class RecommendSellerShopItemResponse(
    val itemIdx : Int?,
    val imageUrl : String?,
    val linkUrl : String?
)
