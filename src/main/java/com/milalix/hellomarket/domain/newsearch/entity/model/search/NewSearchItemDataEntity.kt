/*
 * Describes one entry in a search result list. It nests brand, category list, clothes and shoes
 * size, wish count, sell method, sell state and used-type entities beside flat price, image, link,
 * timestamp and badge fields.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

/**
 * Every property is nullable, so consumers must handle null for each one. typeEntity is private
 * and cannot be read outside the class, though the generated copy still takes it as a parameter.
 */
data class NewSearchItemDataEntity(
    val brandEntity: BrandEntity?,
    val categoriesEntity: List<CategoryEntity>?,
    val clothesSizeEntity: ClothesSizeEntity?,
    val countEntity: CountEntity?,
    val hasDeliveryFee: Boolean?,
    val imageUrl: String?,
    val isWish: Boolean?,
    val itemIdx: Int?,
    val linkUrl: String?,
    val price: Int?,
    val sellMethodEntity: SellMethodEntity?,
    val sellStateEntity: SellStateEntity?,
    val shoesSizeEntity: ShoesSizeEntity?,
    val timestamp: Long?,
    val title: String?,
    private val typeEntity: TypeEntity?,
    val usedTypeEntity: UsedTypeEntity?,
    val isFreeCharge : Boolean?,
    val totalCount : Int?,
    val badge : String?
)
