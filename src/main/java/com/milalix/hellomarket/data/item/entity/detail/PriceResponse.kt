/*
 * Holds a price as a nullable Long amount plus a nullable text form.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class PriceResponse(
    val amount: Long?,
    val text: String?
)
