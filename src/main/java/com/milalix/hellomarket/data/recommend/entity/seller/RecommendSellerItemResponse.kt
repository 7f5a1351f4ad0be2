/*
 * Describes one recommended seller as received: identity, links, follow state, a nested item count
 * and a nullable list of shop items.
 */
package com.milalix.hellomarket.data.recommend.entity.seller

import androidx.annotation.Keep

@Keep
data class RecommendSellerItemResponse(
    val memberIdx : Int?,
    val imageUrl : String?,
    val domain : String?,
    val nick : String?,
    val linkUrl : String?,
    val count : CountResponse?,
    val isFollowing : Boolean?,
    val items : List<RecommendSellerShopItemResponse>?
)
