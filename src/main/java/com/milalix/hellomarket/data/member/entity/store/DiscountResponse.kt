/*
 * Pairs a nullable TypeResponse with a nullable Int value.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class DiscountResponse(
    val type: TypeResponse?,
    val value: Int?
)
