/*
 * A code and name pair, both nullable, that PropertyResponse holds as its sell state.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class SellStateResponse(
    val code: String?,
    val name: String?
)
