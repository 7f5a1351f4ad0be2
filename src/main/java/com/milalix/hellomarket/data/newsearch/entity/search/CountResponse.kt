/*
 * Carries a single nullable wish count for an item.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val wish: Int?
)
