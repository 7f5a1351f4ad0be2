/*
 * Holds one recommended brand from a response; every field may be null.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep

@Keep
data class RecommendBrandItemResponse(
    val brandIdx: Int?,
    val count: Int?,
    val english: String?,
    val korean: String?,
)
