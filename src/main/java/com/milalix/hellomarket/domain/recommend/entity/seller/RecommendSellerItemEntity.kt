/*
 * Describes one recommended seller with follow state, item count and shop items; domain and
 * linkUrl stay private.
 */
package com.milalix.hellomarket.domain.recommend.entity.seller

data class RecommendSellerItemEntity (
    val memberIdx: Int?,
    val imageUrl: String?,
    private val domain: String?,
    val nick: String?,
    private val linkUrl: String?,
    val count: CountEntity?,
    val isFollowing: Boolean?,
    val items: List<RecommendSellerShopItemEntity>?
)
