/*
 * Holds a nullable code and name pair, and @Keep ensures shrinking neither removes nor renames it.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class DivisionResponse(
    val code: String?,
    val name: String?
)
