/*
 * Holds a category's parent, with an id and name that may be null.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep

@Keep
data class RecommendParentCategoryResponse(
    val id: String?,
    val name: String?,
)
