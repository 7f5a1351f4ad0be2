/*
 * Recursive category node: list holds child CategoryResponse entries, and every field may be null.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class CategoryResponse(
    val categoryId: String?,
    val name: String?,
    val count: Int?,
    val list: List<CategoryResponse>?
)
