/*
 * Nullable code and name pair for a sell method; @Keep preserves it during shrinking.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class SellMethodResponse(
    val code: String?,
    val name: String?
)
