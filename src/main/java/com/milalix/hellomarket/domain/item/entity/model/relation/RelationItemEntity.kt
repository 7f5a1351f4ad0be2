/*
 * One related listing: title, price, sell state, link, image, brand, clothes and shoe sizes,
 * delivery-fee and wish flags, and categories; every field is nullable.
 */
package com.milalix.hellomarket.domain.item.entity.model.relation

data class RelationItemEntity(
    val itemIdx: Int?,
    val title: String?,
    val price: Int?,
    val sellState: SellStateEntity?,
    val linkUrl: String?,
    val imageUrl: String?,
    val brand: BrandEntity?,
    val clothesSize: SizeEntity?,
    val shoesSize: SizeEntity?,
    val hasDeliveryFee: Boolean?,
    val isWish: Boolean?,
    val categories: List<CategoryEntity>?
)
