/*
 * Sell state as an optional code paired with a display name.
 */
package com.milalix.hellomarket.data.item.entity.relation

import androidx.annotation.Keep

@Keep
data class SellStateResponse(
    val code: String?,
    val name: String?
)
