/*
 * Immutable feed model for a curated discount section whose items carry price, sell state, image,
 * brand and wish flag; every field is nullable.
 */
package com.milalix.hellomarket.domain.feed.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseFeedEntity

data class FeedCurationDiscountItemEntity(
    val feedType: String?,
    val featuredIdx: Int?,
    val feedTitle: TitleEntity?,
    val feedLink: String?,
    val discountRate: Int?,
    val items: List<DiscountItemEntity>?,
) : BaseFeedEntity() {
    data class TitleEntity(val text: String?)

    data class DiscountItemEntity(
        val itemIdx: Long?,
        val price: Long?,
        val sellState: SellStateEntity?,
        val imageUrl: String?,
        val brand: BrandEntity?,
        val isWish: Boolean?,
    )

    /**
     * name is private, so only code is readable outside, though name still counts in equals and
     * toString.
     */
    data class SellStateEntity(val code: String?, private val name: String?)

    data class BrandEntity(val brandIdx: Int?, val korean: String?, val english: String?)
}
