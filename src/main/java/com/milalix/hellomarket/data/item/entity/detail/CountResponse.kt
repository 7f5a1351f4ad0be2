/*
 * Holds nullable comment, visit and wish counts, so callers must check each count for null before
 * using it.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val comment: Int?,
    val visit: Int?,
    val wish: Int?
)
