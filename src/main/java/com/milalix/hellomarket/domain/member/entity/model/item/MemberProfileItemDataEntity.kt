/*
 * Bundles one profile item's own fields with its nested media, brand, size, property and count
 * entities.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

import com.milalix.hellomarket.domain.search.entity.model.SearchCategoryEntity

/**
 * Every argument except the three flags that default to false must be given; isChecked is a public
 * var, so changing it alters equals and hashCode.
 */
data class MemberProfileItemDataEntity(
    val itemIdx: Int?,
    private val type: String?,
    private val categoryId: String?,
    private val title: String?,
    private val activity: ActivityEntity?,
    val media: MediaEntity?,
    val brand: BrandEntity?,
    val size: SizeEntity?,
    val property: PropertyEntity?,
    private val count: CountEntity?,
    private val linkUrl: String?,
    private val timeago: String?,
    private val timestamp: Long?,
    var isChecked: Boolean = false,
    private var isDeleted: Boolean = false,
    private var isDiscountHighlight: Boolean = false,
    private val categories: List<SearchCategoryEntity>?
)
