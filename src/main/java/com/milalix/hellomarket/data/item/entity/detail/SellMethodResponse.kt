/*
 * Pairs a sale-method code with its name; both may be null.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class SellMethodResponse(
    val code: String?,
    val name: String?
)
