/*
 * Side panel data holding a nullable list of categories.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class SidewaysResponse(
    val categories: List<CategoryResponse>?
)
