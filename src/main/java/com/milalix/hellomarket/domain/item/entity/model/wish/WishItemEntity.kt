/*
 * Holds one wish-list item as an immutable value, with every field nullable, including nested
 * activity, count, media, property, brand and size entities.
 */
package com.milalix.hellomarket.domain.item.entity.model.wish

data class WishItemEntity(
    val activity: ActivityEntity?,
    val categoryId: String?,
    val count: CountEntity?,
    val itemIdx: Int?,
    val linkUrl: String?,
    val media: MediaEntity?,
    val property: PropertyEntity?,
    val timeago: String?,
    val timestamp: Long?,
    val title: String?,
    val type: String?,
    val brand: BrandEntity?,
    val size: SizeEntity?
)
