/*
 * Holds two nullable Int minimums: an item count and a price.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class BundleResponse(
    val minCount: Int?,
    val minPrice: Int?
)
