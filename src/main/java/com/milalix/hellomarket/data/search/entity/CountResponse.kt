/*
 * Holds nullable comment and wish counts, so callers must handle null for each.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val comment: Int?,
    val wish: Int?
)
