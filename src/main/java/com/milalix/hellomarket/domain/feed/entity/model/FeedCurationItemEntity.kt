/*
 * Holds a feed entry grouping items under a title and link; each item carries price, sell state,
 * image, brand and wish flag. Every field may be null, and extending BaseFeedEntity lets the entry
 * sit in FeedEntity's mixed feeds list.
 */
package com.milalix.hellomarket.domain.feed.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseFeedEntity

data class FeedCurationItemEntity(
    val feedType: String?,
    val featuredIdx: Int?,
    val feedTitle: TitleEntity?,
    val feedLink: String?,
    val items: List<ItemEntity>?
) : BaseFeedEntity() {

    data class ItemEntity(
        val itemIdx: Long?,
        val price: Long?,
        val sellState: SellStateEntity?,
        val imageUrl: String?,
        val brand: BrandEntity?,
        val isWish: Boolean?
    )

    data class SellStateEntity(
        val code: String?,
        private val name: String?
    )

    data class BrandEntity(
        val brandIdx: Int?,
        val korean: String?,
        val english: String?
    )

    /**
     * The title has plain text and an optional template with its own text, params and color.
     */
    data class TitleEntity(
        val text: String?,
        val template: TemplateEntity?
    )

    data class TemplateEntity(
        val text: String?,
        val params: List<String>?,
        val color: String?
    )
}
