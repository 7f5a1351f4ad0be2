/*
 * Holds a nullable brandIdx with korean and english strings; null-check each field.
 */
package com.milalix.hellomarket.data.item.entity.relation

import androidx.annotation.Keep

@Keep
data class BrandResponse(
    val brandIdx: Int?,
    val korean: String?,
    val english: String?
)
