/*
 * Holds one market item as nullable fields, with nested sub-records for its details.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class ItemEntity(
    val itemIdx: String?,
    val title: String?,
    val property: PropertyEntity?,
    val media: MediaEntity?,
    val activity: ActivityEntity?,
    val timestamp: Long?,
    private val linkUrl: String?,
    val brand: BrandEntity?,
    val size: SizeEntity?
)
