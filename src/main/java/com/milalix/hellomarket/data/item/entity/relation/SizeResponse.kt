/*
 * An optional size index paired with its name, each field nullable.
 */
package com.milalix.hellomarket.data.item.entity.relation

import androidx.annotation.Keep

@Keep
data class SizeResponse(
    val sizeIdx: Int?,
    val name: String?
)
