/*
 * Pairs a payer code with its display name; either may be null.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class PayerResponse(
    val code: String?,
    val name: String?
)
