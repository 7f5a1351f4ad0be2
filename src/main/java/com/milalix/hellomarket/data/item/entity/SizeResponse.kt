/*
 * Pairs a size index with its name; only sizeIdx is reassignable.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep

@Keep
data class SizeResponse(
    var sizeIdx: String?,
    val name: String?
)
