/*
 * Nullable code and name pair for a sell state, kept from shrinking by @Keep.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class SellStateResponse(
    val code: String?,
    val name: String?
)
