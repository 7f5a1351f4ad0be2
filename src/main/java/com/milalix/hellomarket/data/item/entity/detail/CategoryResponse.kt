/*
 * Describes a category by its id, name and nullable count.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class CategoryResponse(
    val categoryId: String?,
    val count: Int?,
    val name: String?
)
