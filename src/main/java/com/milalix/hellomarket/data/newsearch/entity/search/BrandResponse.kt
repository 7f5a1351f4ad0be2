/*
 * Carries a brand's index and its English and Korean names, all nullable.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class BrandResponse(
    val brandIdx: Int?,
    val english: String?,
    val korean: String?
)
