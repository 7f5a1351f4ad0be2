/*
 * Holds a price as an integer amount and text, either possibly null.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class PriceResponse(
    val amount: Int?,
    val text: String?
)
