/*
 * Holds one recommended category and its optional parent; every field may be null.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep

@Keep
data class RecommendCategoryItemResponse(
    val parent: RecommendParentCategoryResponse?,
    val id: String?,
    val name: String?,
)
