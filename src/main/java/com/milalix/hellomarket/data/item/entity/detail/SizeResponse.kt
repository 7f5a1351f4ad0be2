/*
 * Pairs a size name with its index, which is stored as a string rather than a number.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class SizeResponse(
    val name: String?,
    val sizeIdx: String?
)
