/*
 * Brand list entry with a nullable id and nullable Korean and English names.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep

@Keep
data class ItemBrandDataResponse(
    val brandIdx: String?,
    val korean: String?,
    val english: String?
)
