/*
 * Groups one item's fields, nesting ActivityResponse, CountResponse, EscrowResponse, MediaResponse
 * and PropertyResponse. Every field, nested objects included, is nullable, and timestamp is a Long
 * held beside a separate timeago string.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class ItemResponse(
    val activity: ActivityResponse?,
    val categoryId: String?,
    val count: CountResponse?,
    val escrow: EscrowResponse?,
    val itemIdx: Int?,
    val linkUrl: String?,
    val media: MediaResponse?,
    val property: PropertyResponse?,
    val timestamp: Long?,
    val timeago: String?,
    val title: String?,
    val type: String?
)
