/*
 * Pairs a nullable integer amount with a nullable text form of the price.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class PriceResponse(
    val amount: Int?,
    val text: String?
)
