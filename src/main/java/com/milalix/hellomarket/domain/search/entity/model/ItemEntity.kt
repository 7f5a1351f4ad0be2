/*
 * Groups one item's nested activity, count, escrow, media and property values with plain fields.
 * Every field, nested or not, is nullable.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class ItemEntity(
    val activity: ActivityEntity?,
    val categoryId: String?,
    val count: CountEntity?,
    val escrow: EscrowEntity?,
    val itemIdx: Int?,
    val linkUrl: String?,
    val media: MediaEntity?,
    val property: PropertyEntity?,
    val timestamp: Long?,
    val timeago: String?,
    val title: String?,
    val type: String?
)
