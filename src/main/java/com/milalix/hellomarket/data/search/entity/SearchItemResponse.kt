/*
 * One search result pairing a nullable item with a nullable type string.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class SearchItemResponse(
    val item: ItemResponse?,
    val type: String?
)
