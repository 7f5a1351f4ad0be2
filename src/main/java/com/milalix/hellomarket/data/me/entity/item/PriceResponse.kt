/*
 * Holds a price as an integer amount and a text form, both nullable.
 */
package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep

@Keep
data class PriceResponse(
    val amount: Int?,
    val text: String?
)
