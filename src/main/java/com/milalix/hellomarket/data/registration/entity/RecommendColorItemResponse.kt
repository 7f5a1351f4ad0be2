/*
 * Holds one recommended color; all three fields may be null.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep

@Keep
data class RecommendColorItemResponse(
    val id: String?,
    val hexCode: String?,
    val name: String?,
)
