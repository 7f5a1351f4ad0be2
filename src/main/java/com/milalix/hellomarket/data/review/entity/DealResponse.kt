/*
 * Pairs nullable title and type strings, with the type kept as raw text.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class DealResponse(
    val title: String?,
    val type: String?,
)
