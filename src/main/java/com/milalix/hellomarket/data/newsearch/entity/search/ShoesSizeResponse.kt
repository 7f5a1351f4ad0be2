/*
 * Shoe size with a nullable name and integer sizeIdx, kept intact by @Keep.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class ShoesSizeResponse(
    val name: String?,
    val sizeIdx: Int?
)
