/*
 * One item in a recommended seller's shop, with its image and link.
 */
package com.milalix.hellomarket.domain.recommend.entity.seller

data class RecommendSellerShopItemEntity (
    val itemIdx: Int?,
    val imageUrl: String?,
    val linkUrl: String?
)
