/*
 * Gathers one item's nullable fields and nested entities, plus three mutable flags that default to
 * false.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

import com.milalix.hellomarket.domain.search.entity.model.SearchCategoryEntity

/**
 * The three flags are constructor properties, so changing any of them changes the results of
 * equals and hashCode.
 */
data class MeProfileItemDataEntity (
    val itemIdx: Int?,
    val type: String?,
    val categoryId: String?,
    val title: String?,
    val activity: ActivityEntity?,
    val media: MediaEntity?,
    val brand: BrandEntity?,
    val size: SizeEntity?,
    val property: PropertyEntity?,
    val count: CountEntity?,
    val linkUrl: String?,
    val timeago: String?,
    val timestamp: Long?,
    var isChecked: Boolean = false,
    var isDeleted: Boolean = false,
    var isDiscountHighlight: Boolean = false,
    val categories: List<SearchCategoryEntity>?,
)
