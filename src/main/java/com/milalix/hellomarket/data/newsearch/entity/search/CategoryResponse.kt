/*
 * Carries a category's string id and name, both possibly null.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class CategoryResponse(
    val id: String?,
    val name: String?
)
